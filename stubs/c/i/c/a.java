// Stand-in for the renamed ContextCompat: colours and drawables of the context's theme.
package c.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
