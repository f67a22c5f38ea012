/*
 * After setup and an idle of the main looper, draws the activity's decor view into a bitmap of
 * that view's size, then draws any showing dialog centered over it, so the image holds both
 * layers. Texts of visible views, the menu titles and the dialog texts are printed depth first as
 * they are found.
 */
package com.talvavel.poetry_of_makhtumkuli;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric (README's start command): launches MainActivity on the shipped
 * database as Android would, writes the screen to target/screen.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks the setup posted that are already due; delayed ones are not run.
        shadowOf(getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // A decor that fills the 360 by 640 dp xhdpi screen, at twice the base density, gives a
        // 720 by 1280 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        System.out.println("Screen texts:");
        print(decor);
        Menu menu = activity.menu;
        // The null check covers an activity that never created its options menu.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("  menu: " + menu.getItem(i).getTitle());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // Centers the dialog: a 600 pixel wide dialog over 720 pixels moves right by (720 -
            // 600) / 2 = 60, and the 2f keeps the half of an odd difference.
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f,
                    (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            System.out.println("Dialog texts:");
            print(dialogDecor);
        }
        // The path is relative to the working directory, and the stream throws if target does not
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so returning here skips
        // whole hidden subtrees.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
