package com.evtelin.carikata.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows one item; a tap on it reports its position to the adapter's listener.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view, final BaseRecyclerAdapter.OnItemClickListener listener) {
        super(view);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        });
    }

    public abstract void bind(T item);
}
