/*
 * Lists filter choices, each a FilterItem shown as its picture and name, and puts a check mark on
 * the single row whose index equals mCheckIndex. The checked index is given at construction. The
 * adapter handles no taps itself, so moving the mark means setting the package-visible mCheckIndex
 * from outside and then notifying the adapter.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;
import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.widget.FilterItem;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {
    /**
     * Position of the checked row; a value outside 0 to size-1, such as -1, leaves every row
     * unchecked.
     */
    int mCheckIndex;
    Context mContext;
    List<FilterItem> mFilters;

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView checkImg;
        ImageView img;
        TextView txt;

        public ViewHolder(View itemView) {
            super(itemView);
            this.img = itemView.findViewById(R.id.filter_img);
            this.txt = itemView.findViewById(R.id.filter_txt);
            this.checkImg = itemView.findViewById(R.id.filter_check);
        }
    }

    public MovieAdapter(Context mContext, List<FilterItem> mFilters, int index) {
        this.mContext = mContext;
        this.mFilters = mFilters;
        this.mCheckIndex = index;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.movieviewitem, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterItem filter = this.mFilters.get(position);
        holder.img.setImageResource(filter.imgRes);
        holder.txt.setText(filter.name);
        // Visibility is set on every bind in both directions because recycled rows keep whatever
        // state the row they showed before had. GONE also removes the check mark's layout space.
        holder.checkImg.setVisibility(this.mCheckIndex == position ? View.VISIBLE : View.GONE);
    }

    public int getItemCount() {
        return this.mFilters.size();
    }
}
