/*
 * Shows theme previews as circular images taken from a list of drawable resource ids, one per row,
 * with no tap handling or selection in this adapter.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {
    /**
     * Drawable resource ids, not paths or bitmaps; each entry is passed straight to
     * setImageResource.
     */
    ArrayList<Integer> image;
    Context mContext;

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mCircleImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mCircleImageView = itemView.findViewById(R.id.image);
        }
    }

    public ThemeAdapter(Context mContext, ArrayList<Integer> image) {
        this.mContext = mContext;
        this.image = image;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.themeitem, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mCircleImageView.setImageResource(this.image.get(position));
    }

    public int getItemCount() {
        // The row count equals the number of ids; an empty list shows nothing.
        return this.image.size();
    }
}
