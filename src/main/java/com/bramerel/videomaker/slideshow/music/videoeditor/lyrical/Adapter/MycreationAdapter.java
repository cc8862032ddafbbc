/*
 * Shows saved videos as thumbnails that Glide loads from each path and opens the player for the
 * row that is tapped. A tap on the surrounding frame, not on the image itself, starts
 * VideoPlayActivity, which receives the path under the "filepath" key.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Activity.VideoPlayActivity;
import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;

import java.util.ArrayList;

/**
 * Each entry of videoPaths is a path used twice: for the thumbnail and as the file handed to
 * VideoPlayActivity.
 */
public class MycreationAdapter extends RecyclerView.Adapter<MycreationAdapter.ViewHolder> {
    Context mContext;
    /**
     * File paths of the videos; the list is kept by reference, so the caller's later edits show
     * once the adapter is notified.
     */
    ArrayList<String> videoPaths;

    class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout mFrameLayout;
        ImageView mImageView;
        ImageView play;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mFrameLayout = itemView.findViewById(R.id.frame);
            this.mImageView = itemView.findViewById(R.id.image);
            this.play = itemView.findViewById(R.id.play);
        }
    }

    public MycreationAdapter(Context mContext, ArrayList<String> videoPaths) {
        this.mContext = mContext;
        this.videoPaths = videoPaths;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.mycretionitem, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide can take a frame from a local video path, so no separate thumbnail file is needed.
        Glide.with(this.mContext).load(this.videoPaths.get(position)).into(holder.mImageView);
        holder.mFrameLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The path is read from videoPaths when the tap happens, using the position
                // captured at bind time. If the list changes without a rebind, the tap opens
                // whatever entry now sits at that index.
                mContext.startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("filepath", videoPaths.get(position)));
            }
        });
    }

    public int getItemCount() {
        // One row per path; an empty list shows no rows.
        return this.videoPaths.size();
    }
}
