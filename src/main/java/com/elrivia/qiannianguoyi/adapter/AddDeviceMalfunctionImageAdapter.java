/*
 * Shows a grid of picked media thumbnails for a device malfunction report, each with a delete
 * control. The caller hands over its LocalMedia list through setList and registers listeners.
 * onBindViewHolder loads each thumbnail with Glide and wires up the taps. A delete tap removes the
 * entry from that same list in place, rebinds the rows after it, and reports the new count through
 * onImageSizeListener.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.elrivia.qiannianguoyi.R;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceMalfunctionImageAdapter extends RecyclerView.Adapter<AddDeviceMalfunctionImageAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setList replaces it.
     */
    private List<LocalMedia> list = new ArrayList();
    private onImageSizeListener mImageSizeListener;
    protected OnItemClickListener mItemClickListener;
    private LayoutInflater mInflater;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public interface onImageSizeListener {
        void onSelectList(int size);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            this.mImg = (ImageView) view.findViewById(R.id.fiv);
            this.ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            this.tv_duration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    public AddDeviceMalfunctionImageAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference and does not notify, so the caller must call a notify
     * method for rows to redraw. The list must not be null, since getItemCount calls size on it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.mInflater.inflate(R.layout.item_devicemalfunction, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.add_img);
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            // The position is read when the tap happens rather than at bind time, because earlier
            // deletions shift rows. A value of -1 means the holder is no longer laid out, and the
            // tap is ignored. notifyItemRangeChanged rebinds the rows from index onward.
            // seImageSizeListener must have been called before any delete tap, because the
            // listener is invoked directly.
            holder.ll_del.setOnClickListener(view -> {
                int index = holder.getAdapterPosition();
                if (index != -1) {
                    this.list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, this.list.size());
                    this.mImageSizeListener.onSelectList(this.list.size());
                }
            });
            // A compressed item loads getCompressPath whether or not it was cut. An uncompressed
            // cut item loads getCutPath, and an item that is neither loads getPath.
            LocalMedia media = this.list.get(position);
            // Prefer the cropped image, then the original, then the compressed one
            String path = (media.isCut() && !media.isCompressed()) ? media.getCutPath()
                    : (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) ? media.getPath()
                    : media.getCompressPath();
            // Crops to the centre, shows a grey placeholder while loading, and lets Glide cache
            // both the source and the transformed image on disk.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_999999).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(path).apply(options).into(holder.mImg);
            // The click handler is attached only if a listener was registered when the row was
            // bound, but it reads the field again when tapped.
            OnItemClickListener onItemClickListener = this.mItemClickListener;
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int holderPosition = holder.getAdapterPosition();
                        AddDeviceMalfunctionImageAdapter.this.mItemClickListener.onItemClick(holderPosition, v);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void seImageSizeListener(onImageSizeListener listener) {
        this.mImageSizeListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
