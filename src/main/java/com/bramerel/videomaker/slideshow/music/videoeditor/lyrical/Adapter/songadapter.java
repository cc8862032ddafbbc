/*
 * Lists songs by file name, with the same music icon on every row. mData holds full paths, and
 * binding cuts each one down to the part after its last slash.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class songadapter extends RecyclerView.Adapter<songadapter.ViewHolder> {

    Context mContext;
    ArrayList<String> mData;

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mCircleImageView;
        TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mTextView = itemView.findViewById(R.id.text);
            this.mCircleImageView = itemView.findViewById(R.id.image);
        }
    }

    public songadapter(Context mContext, ArrayList<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.musicitem, parent, false);
        return new ViewHolder(v);
    }

    /**
     * For "/a/b/song.mp3" the last slash is at index 4, so the text starts at 5 and reads
     * "song.mp3". A string with no slash gives -1 + 1 = 0, so the whole string is shown unchanged.
     */
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Show only the file name part of the song path
        holder.mTextView.setText(this.mData.get(position).substring(this.mData.get(position).lastIndexOf("/") + 1));
        // The icon is a fixed drawable and does not depend on the song.
        holder.mCircleImageView.setImageResource(R.drawable.ic_music);
    }

    public int getItemCount() {
        return this.mData.size();
    }
}
