/*
 * Binds a list of picked media to a grid of image cells and appends one add cell while the list is
 * shorter than the limit. getItemCount decides whether that extra cell exists. onBindViewHolder
 * treats the position just past the list as the add cell and loads every other cell with Glide. A
 * tap on the add cell goes to the constructor's listener, and a tap on a picture goes to the item
 * listener, which must be set before a picture is tapped.
 */
package com.fenrotra.moneybear.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrotra.moneybear.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures, followed by an add cell while fewer than selectMax are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts empty so that getItemCount and binding work before setList is called.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Starts at 0, and no list is shorter than 0, so no add cell appears until setSelectMax is
     * given a positive limit.
     */
    private int mSelectMax;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.mContext = context;
        this.mOnAddPicClickListener = listener;
    }

    /**
     * The list is shown as it is; call notifyDataSetChanged() after changing it.
     */
    public void setList(List<LocalMedia> list) {
        this.mList = list;
    }

    public void setSelectMax(int selectMax) {
        this.mSelectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, with a limit of 9, three pictures give four cells with the last one being
        // the add cell, and nine pictures give nine cells with no add cell.
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A position equal to the list size exists only when getItemCount added the extra cell, so
        // this branch draws the add cell.
        if (position == mList.size()) {
            // 添加图片
            Glide.with(mContext).clear(holder.image);
            // The clear on the line above cancels any load still running for this recycled cell,
            // so that load cannot later overwrite the add icon.
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            LocalMedia media = mList.get(position);
            // Shows the compressed copy when one exists, otherwise the original path.
            Glide.with(mContext).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).into(holder.image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position at click time, so the index stays
                    // correct after items move without a rebind.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must itself be an ImageView, or this cast fails.
            image = (ImageView) itemView;
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
