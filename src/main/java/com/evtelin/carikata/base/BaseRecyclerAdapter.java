/*
 * Holds the items a RecyclerView shows and leaves holder creation and layout choice to subclasses.
 * onCreateViewHolder passes the view type to createHolder, which can inflate through inflateView
 * and getLayoutId, and onBindViewHolder hands the item at a position to the holder's bind.
 * clearItems and addItems do not refresh the view, so callers then call notifyChanged.
 */
package com.evtelin.carikata.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of type T, each shown by a holder that reports taps to the listener.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    private final List<T> items = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * Protected so subclasses can pass it to their holders; each holder keeps the listener it was
     * built with, so setting a new one does not reach holders that already exist.
     */
    protected OnItemClickListener listener;

    public BaseRecyclerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public abstract VH createHolder(ViewGroup root, int layout);

    protected abstract int getLayoutId(int layout);

    protected View inflateView(ViewGroup root, int layout) {
        return inflater.inflate(getLayoutId(layout), root, false);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(List<T> list) {
        items.addAll(list);
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
