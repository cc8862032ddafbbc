/*
 * Shows online tracks as a round thumbnail loaded by Glide together with a title. thumbnail and
 * title are read at the same index. The count comes from title, so thumbnail must have at least as
 * many entries. This adapter handles no taps.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OnlineAdapter extends RecyclerView.Adapter<OnlineAdapter.ViewHolder> {
    ArrayList<String> musicurl;
    Context mContext;
    ArrayList<String> thumbnail;
    ArrayList<String> title;

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mCircleImageView;
        TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mTextView = itemView.findViewById(R.id.text);
            this.mCircleImageView = itemView.findViewById(R.id.image);
        }
    }

    public OnlineAdapter(Context mContext, ArrayList<String> thumbnail, ArrayList<String> title, ArrayList<String> musicurl) {
        this.mContext = mContext;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.onlineitem, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTextView.setText(this.title.get(position));
        // Glide loads asynchronously and replaces any earlier request into the same recycled view,
        // so a quick scroll does not leave a previous row's image showing.
        Glide.with(this.mContext).load(this.thumbnail.get(position)).into(holder.mCircleImageView);
    }

    public int getItemCount() {
        // An item in title without a matching thumbnail entry makes binding throw
        // IndexOutOfBoundsException.
        return this.title.size();
    }
}
