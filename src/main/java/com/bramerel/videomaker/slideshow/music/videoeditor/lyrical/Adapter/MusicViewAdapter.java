/*
 * Shows a plain list of strings, one TextView per row, in the order of musictext. The list is kept
 * by reference rather than copied, so later changes to it appear only after the caller notifies
 * the adapter. No taps are handled here.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;

import java.util.ArrayList;

public class MusicViewAdapter extends RecyclerView.Adapter<MusicViewAdapter.ViewHolder> {
    Context mContext;
    ArrayList<String> musictext;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mTextView = itemView.findViewById(R.id.text);
        }
    }

    public MusicViewAdapter(Context mContext, ArrayList<String> musictext) {
        this.mContext = mContext;
        this.musictext = musictext;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.musicviewitem, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTextView.setText(this.musictext.get(position));
    }

    public int getItemCount() {
        // The count is read from the list each time, so it follows additions and removals once the
        // adapter is notified.
        return this.musictext.size();
    }
}
