/*
 * Lists transition choices, each a TransferItem shown as its image and name, and marks the single
 * row whose index equals mCheckIndex. The checked index is set at construction. No tap handling
 * exists here, so moving the mark means changing the package-visible mCheckIndex from outside and
 * notifying the adapter so the rows rebind.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;
import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.widget.TransferItem;

import java.util.List;

public class MovieAdapter1 extends RecyclerView.Adapter<MovieAdapter1.ViewHolder> {
    /**
     * Position of the checked row; any value outside 0 to size-1, such as -1, leaves every row
     * unmarked.
     */
    int mCheckIndex;
    Context mContext;
    List<TransferItem> mItems;

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView checkImg;
        AppCompatImageView img;
        TextView txt;

        public ViewHolder(View itemView) {
            super(itemView);
            this.img = itemView.findViewById(R.id.transfer_img);
            this.txt = itemView.findViewById(R.id.transfer_txt);
            this.checkImg = itemView.findViewById(R.id.transfer_check);
        }
    }

    public MovieAdapter1(Context mContext, List<TransferItem> mItems, int index) {
        this.mContext = mContext;
        this.mItems = mItems;
        this.mCheckIndex = index;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.movieviewitem1, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        TransferItem item = this.mItems.get(position);
        // Both the visible and the gone states are set on each bind; otherwise a recycled row
        // could keep a check mark from an earlier position.
        holder.checkImg.setVisibility(this.mCheckIndex == position ? View.VISIBLE : View.GONE);
        holder.img.setImageResource(item.imgRes);
        holder.txt.setText(item.name);
    }

    public int getItemCount() {
        return this.mItems.size();
    }
}
