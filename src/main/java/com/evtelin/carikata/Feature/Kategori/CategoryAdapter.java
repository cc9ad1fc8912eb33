/*
 * Binds category items to list rows, each showing the name and the stored best time. Holders
 * receive the adapter's click listener, so clicks reach whatever was set through
 * setOnItemClickListener.
 */
package com.evtelin.carikata.Feature.Kategori;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtelin.carikata.R;
import com.evtelin.carikata.base.BaseRecyclerAdapter;
import com.evtelin.carikata.base.BaseViewHolder;
import com.evtelin.carikata.model.CategoryItem;

public class CategoryAdapter extends BaseRecyclerAdapter<CategoryItem, CategoryAdapter.CategoryHolder> {

    public CategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public CategoryHolder createHolder(ViewGroup root, int layout) {
        // The listener is read when each holder is created, so it should be set before rows are
        // built.
        return new CategoryHolder(inflateView(root, layout), this.listener);
    }

    @Override
    protected int getLayoutId(int layout) {
        // The view-type argument is ignored, so every row inflates the same layout.
        return R.layout.item_kategori;
    }

    public class CategoryHolder extends BaseViewHolder<CategoryItem> {
        private TextView title;
        private TextView subtitle;

        public CategoryHolder(View view, BaseRecyclerAdapter.OnItemClickListener listener) {
            super(view, listener);
            this.title = view.findViewById(R.id.tvTitle);
            this.subtitle = view.findViewById(R.id.tvSubtitle);
        }

        @Override
        public void bind(CategoryItem item) {
            this.title.setText(item.getName());
            // Shows "-" when no best time is saved, since that is the default the presenter reads
            // with.
            this.subtitle.setText("best time : " + item.getBestTime());
        }

    }
}
