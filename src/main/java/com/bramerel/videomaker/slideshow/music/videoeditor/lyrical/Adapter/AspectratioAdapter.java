/*
 * Shows a row of aspect-ratio icons built from drawable resource ids and highlights exactly one of
 * them with the accent colour. previousPosition holds the highlighted index and starts at the
 * first item. A tap on any row stores that row's position and redraws the whole list, so every
 * bind decides again which row gets the accent tint and which stays plain.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;

import java.util.ArrayList;

public class AspectratioAdapter extends RecyclerView.Adapter<AspectratioAdapter.ViewHolder> {
    Context mContext;
    ArrayList<Integer> ar_list;
    /**
     * Index of the highlighted row; 0 means the first ratio is highlighted before any tap.
     */
    private int previousPosition = 0;

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        LinearLayout mLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mImageView = itemView.findViewById(R.id.text);
            this.mLinearLayout = itemView.findViewById(R.id.linear);
        }
    }

    public AspectratioAdapter(Context mContext, ArrayList<Integer> ar_list) {
        this.mContext = mContext;
        this.ar_list = ar_list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.aspectratioitem, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The plain resource is set first, then both branches below replace it with a freshly
        // fetched drawable that carries a colour filter.
        holder.mImageView.setImageResource(this.ar_list.get(position));
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener keeps the position from this bind. notifyDataSetChanged rebinds
                // every visible row, which clears the old highlight and applies the new one.
                // Example: tapping row 2 while row 0 is highlighted sets previousPosition to 2;
                // after the redraw row 0 takes the white branch and row 2 the accent branch.
                previousPosition = position;
                notifyDataSetChanged();
            }
        });
        // The selected ratio is tinted with the accent colour, the others are left untinted
        if (position == previousPosition) {
            // The accent colour is multiplied into the icon's pixels, so only its non-transparent
            // parts change colour.
            Drawable img = ContextCompat.getDrawable(this.mContext, this.ar_list.get(position));
            img.setColorFilter(ContextCompat.getColor(this.mContext, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
            holder.mImageView.setImageDrawable(img);
            return;
        }
        Drawable img = ContextCompat.getDrawable(this.mContext, this.ar_list.get(position));
        // Multiplying by opaque white leaves every pixel unchanged.
        img.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        holder.mImageView.setImageDrawable(img);
    }

    public int getItemCount() {
        return this.ar_list.size();
    }
}
