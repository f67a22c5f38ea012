// Stand-in for the AndroidX CoordinatorLayout: a FrameLayout whose children get a behaviour from app:layout_behavior.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays children out as a FrameLayout; behaviours get no layout, touch or nested-scroll calls as
 * they would in AndroidX.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static abstract class Behavior {
        public Behavior(Context context, AttributeSet attrs) {
        }

        /** Called when the child carrying this behaviour is added to the layout. */
        public void attach(View child) {
        }
    }

    /** Layout params carrying the child's behaviour. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior mBehavior;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            mBehavior = behavior(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }
    }

    static Behavior behavior(Context context, AttributeSet attrs) {
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String attr = attrs.getAttributeName(i);
            if (attr.equals("layout_behavior") || attr.endsWith(":layout_behavior")) name = attrs.getAttributeValue(i);
        }
        if (name == null || name.isEmpty()) return null;
        if (name.startsWith(".")) name = context.getPackageName() + name;
        try {
            // A name without a dot is looked up as written, whereas AndroidX would prefix it with
            // its own widget package.
            return (Behavior) Class.forName(name, true, context.getClassLoader())
                    .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof FrameLayout.LayoutParams) return new LayoutParams((FrameLayout.LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children without params fill the layout here; the AndroidX CoordinatorLayout gives them
        // WRAP_CONTENT on both axes.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof LayoutParams && ((LayoutParams) lp).mBehavior != null) ((LayoutParams) lp).mBehavior.attach(child);
    }
}
