/*
 * Stores an alpha in a tag on a ViewGroup and copies it onto each child's alpha, leaving the
 * group's own alpha unchanged, so the children can fade together.
 */
package b.a.b.b.a;

import android.util.Property;
import android.view.ViewGroup;

import com.evtelin.carikata.R;

/**
 * Keeps an alpha value as a tag on a ViewGroup and applies it to each of its children.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
            new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        Float value = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Before any set, reports 1.0 (fully opaque).
        return value != null ? value : 1.0F;
    }

    @Override
    public void set(ViewGroup viewGroup, Float alpha) {
        float value = alpha;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, value);
        int count = viewGroup.getChildCount();

        // Only children present now are updated; children added later keep their own alpha.
        for(int i = 0; i < count; ++i) {
            viewGroup.getChildAt(i).setAlpha(value);
        }

    }
}
