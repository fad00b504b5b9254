// Stand-in for Material Components' BottomSheetDialog (AAR-only library): a dialog held at the bottom of the window.
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import app.network.ResponseHandler;

public class BottomSheetHolder extends Dialog {
    // Inset callback currently registered on the behavior (ResponseHandler.onApplyWindowInsets).
    public InsetsListener edgeCallback;
    public final Behavior behavior = new Behavior();
    // The sheet's content view.
    public View bottomSheet;

    /**
     * Only bottom gravity; no dragging, hiding or coordinator wrapper as in BottomSheetDialog.
     */
    public BottomSheetHolder(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    // The content is the sheet; its window insets go through ResponseHandler as in the library.
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bottomSheet = view;
        ViewCompat.setOnApplyWindowInsetsListener(view, new ResponseHandler(this, 0));
    }

    public static class Behavior {
        // Callbacks told of the sheet's state.
        public final List<InsetsListener> a0 = new ArrayList<>();
    }
}
