/*
 * Lists other apps as an icon and a name and opens the store listing for the matching package when
 * an icon is tapped. The three lists pack, image and name are parallel and read at the same index.
 * The row count comes from image alone, so name and pack must be at least as long. Icons are
 * fetched by Glide from the strings in image.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {
    Context mContext;
    ArrayList<String> image;
    ArrayList<String> name;
    ArrayList<String> pack;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        RoundedImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mTextView = itemView.findViewById(R.id.text);
            this.mImageView = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Argument order is pack, image, name, which differs from the field order. Swapping two lists
     * would show package names as titles or load icons from the wrong strings.
     */
    public MoreAppsAdapter(Context mContext, ArrayList<String> pack, ArrayList<String> image, ArrayList<String> name) {
        this.mContext = mContext;
        this.pack = pack;
        this.image = image;
        this.name = name;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.moreappsitem, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(this.mContext).load(this.image.get(position)).into(holder.mImageView);
        holder.mTextView.setText(this.name.get(position));
        // Only the icon reacts to taps; the name text has no listener.
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The market: URI is tried first. startActivity throws
                    // ActivityNotFoundException when no activity can handle it, and the catch then
                    // retries with the https store address for the same package.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack.get(position))));
                } catch (ActivityNotFoundException e) {
                    // No store app installed, open the store page in a browser instead
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pack.get(position))));
                }
            }
        });
    }

    /**
     * The count follows image only; a shorter name or pack list makes binding throw
     * IndexOutOfBoundsException at the first missing index.
     */
    public int getItemCount() {
        return this.image.size();
    }
}
