// Stand-in for the AndroidX CoordinatorLayout: a FrameLayout whose children get a behaviour from app:layout_behavior.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Behaviour base. */
    public static abstract class c_2 {
        public c_2(Context context, AttributeSet attrs) {
        }

        /** Called when the child carrying this behaviour is added to the layout. */
        public void attach(View child) {
        }
    }

    /** Layout params carrying the child's behaviour. */
    public static class f extends FrameLayout.LayoutParams {
        public c_2 a_3;

        public f(Context context, AttributeSet attrs) {
            super(context, attrs);
            a_3 = behavior(context, attrs);
        }

        public f(int width, int height) {
            super(width, height);
        }

        public f(ViewGroup.LayoutParams source) {
            super(source);
        }

        public f(MarginLayoutParams source) {
            super(source);
        }

        public f(FrameLayout.LayoutParams source) {
            super(source);
        }
    }

    static c_2 behavior(Context context, AttributeSet attrs) {
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String attr = attrs.getAttributeName(i);
            if (attr.equals("layout_behavior") || attr.endsWith(":layout_behavior")) name = attrs.getAttributeValue(i);
        }
        if (name == null || name.isEmpty()) return null;
        if (name.startsWith(".")) name = context.getPackageName() + name;
        try {
            return (c_2) Class.forName(name, true, context.getClassLoader())
                    .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
        }
    }

    @Override
    public f generateLayoutParams(AttributeSet attrs) {
        return new f(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof FrameLayout.LayoutParams) return new f((FrameLayout.LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new f((MarginLayoutParams) p);
        return new f(p);
    }

    @Override
    protected f generateDefaultLayoutParams() {
        return new f(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof f;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof f && ((f) lp).a_3 != null) ((f) lp).a_3.attach(child);
    }
}
