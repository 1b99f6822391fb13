/*
 * Asks the user for one runtime permission on behalf of an activity, choosing between the system
 * request, an explanatory dialog and a settings snackbar. requestPermission is the entry point:
 * when the platform says a rationale should be shown, it opens the dialog. The dialog's positive
 * button issues the system request, and its negative button falls through to the snackbar. The
 * dialog and the snackbar are built only for the accounts permission, so for any other permission
 * those paths show nothing. A shown snackbar is hooked into a SnackbarContainer wrapping the
 * activity's first root child, so a later touch dismisses it.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import app.activity.BaseActivity;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import androidx.annotation.Nullable;

public class PermissionRequester {
    public Activity activity;
    /**
     * Built on the first showDialog and then reused. It stays null for any permission other than
     * accounts, so each showDialog tries again and still shows nothing.
     */
    public AlertDialog dialog;
    public String permission;
    public int requestCode;

    public interface PermissionListener {
        void onPermissionDenied(@Nullable String permission);

        void onPermissionGranted();
    }

    // Wraps the content root and dismisses the attached snackbar on any touch down.
    public class SnackbarContainer extends FrameLayout {
        public Snackbar snackbar;

        public SnackbarContainer(Context context) {
            super(context);
            // -1 for both sizes is MATCH_PARENT, so the wrapper fills the slot its wrapped child
            // used to occupy.
            setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        }

        public void setSnackbar(Snackbar snackbar) {
            this.snackbar = snackbar;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
            if (motionEvent.getAction() == 0) {
                Snackbar current = this.snackbar;
                if (current != null && current.isShown()) {
                    this.snackbar.dismiss();
                }
            }
            // The event still goes through normal interception after the dismiss, so the touch
            // also reaches the views underneath.
            return super.onInterceptTouchEvent(motionEvent);
        }
    }

    public PermissionRequester(Activity activity, String permission, int requestCode) {
        this.activity = activity;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    public final void attachSnackbar(Snackbar snackbar) {
        // On a repeat call the first child is already a SnackbarContainer, so the tree is left
        // alone and only the snackbar reference is replaced. The child must be removed before it
        // is added to the container, because a view can have only one parent.
        ViewGroup viewGroup = (ViewGroup) this.activity.findViewById(16908290);
        View childAt = viewGroup.getChildAt(0);
        if (!(childAt instanceof SnackbarContainer)) {
            viewGroup.removeView(childAt);
            SnackbarContainer snackbarContainer = new SnackbarContainer(this.activity);
            snackbarContainer.addView(childAt);
            // Index 0 puts the wrapper back in the child's original first position.
            viewGroup.addView(snackbarContainer, 0);
            childAt = snackbarContainer;
        }
        ((SnackbarContainer) childAt).setSnackbar(snackbar);
    }

    public final AlertDialog createPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("권한이 필요해요");
        // For any other permission this returns null, and showDialog then shows nothing.
        if (this.permission.equals("android.permission.GET_ACCOUNTS")) {
            StringBuilder sb = new StringBuilder();
            sb.append("<font color=#999999>");
            sb.append("구글계정으로 로그인하려면 다음 화면에서 주소록 액세스를 허용해주셔야 해요:)");
            sb.append("</font>");
            builder.setMessage(Html.fromHtml(sb.toString()));
            // A non-cancelable dialog cannot be dismissed with back or an outside tap, so the user
            // has to pick one of the two buttons.
            builder.setCancelable(false);
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // One listener serves both buttons: which is -1 for the positive button and -2
                    // for the negative, matching the platform's DialogInterface button constants.
                    if (-1 == which) {
                        ActivityCompat.requestPermissions(PermissionRequester.this.activity, new String[]{PermissionRequester.this.permission}, PermissionRequester.this.requestCode);
                    } else if (-2 == which) {
                        dialogInterface.cancel();
                        PermissionRequester.this.showSettingsSnackbar();
                    }
                }
            };
            builder.setPositiveButton("계속", listener);
            builder.setNegativeButton("나중에", listener);
            return builder.create();
        }
        return null;
    }

    public String getPermission() {
        return this.permission;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    /**
     * The rationale check takes precedence. When it is true, the dialog is shown whatever
     * disableRequest is. Otherwise, true shows the settings snackbar and false asks the system
     * directly with requestCode, whose answer arrives in the activity's permission result
     * callback.
     */
    public void requestPermission(boolean disableRequest) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, this.permission)) {
            showDialog();
        } else if (disableRequest) {
            showSettingsSnackbar();
        } else {
            ActivityCompat.requestPermissions(this.activity, new String[]{this.permission}, this.requestCode);
        }
    }

    public void showDialog() {
        if (this.dialog == null) {
            this.dialog = createPermissionDialog();
        }
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public void showSettingsSnackbar() {
        if (this.permission.equals("android.permission.GET_ACCOUNTS")) {
            // A duration of -2 is indefinite, so the snackbar stays until its action runs or the
            // touch hook in SnackbarContainer dismisses it.
            Snackbar snackbar = Snackbar.make(this.activity.findViewById(16908290), "구글계정으로 로그인하려면 주소록 권한 액세스를 허용해주셔야 해요:)", -2);
            // The activity must be a BaseActivity, or tapping this action throws
            // ClassCastException.
            snackbar.setAction((CharSequence) "설정", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BaseActivity) PermissionRequester.this.activity).openAppSettings();
                }
            });
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(-1);
            snackbar.show();
            // Attaching after show lets the next touch down anywhere under the wrapped content
            // dismiss this indefinite snackbar.
            attachSnackbar(snackbar);
        }
    }
}
