/*
 * A DialogFragment that shows release notes and, on "update", downloads the APK on a background
 * thread, posts progress and the result back to the main thread, then starts the installer.
 * showFragment packs all settings into the arguments bundle, and onCreateView and onCreateDialog
 * read them from it. The force flag hides the cancel button and turns off both back-press and
 * outside-touch cancelling. A failed download re-enables the button so the user can try again.
 */
package com.ixvafen.gugu.widget.downloadApk;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import java.io.File;

/**
 * The new-version dialog: what is new, "update" downloads the APK with a progress bar and opens the installer.
 * A forced update cannot be closed.
 */
public class UpdateFragment extends DialogFragment {
    /**
     * Fragment-manager tag used when showing the dialog.
     */
    private static final String TAG = "UpdateFragment";

    public static void showFragment(FragmentActivity activity, boolean force, String url, String apkName,
                                    String description, String packageName) {
        // With only one description, the same text serves both languages.
        showFragment(activity, force, url, apkName, description, description, packageName);
    }

    public static void showFragment(FragmentActivity activity, boolean force, String url, String apkName,
                                    String description, String descriptionEn, String packageName) {
        // With a missing or finishing activity, the method returns without showing anything.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putBoolean("force", force);
        args.putString("url", url);
        args.putString("apkName", apkName);
        args.putString("description", description);
        args.putString("descriptionEn", descriptionEn);
        args.putString("packageName", packageName);
        fragment.setArguments(args);
        // For a forced update, setCancelable(false) keeps the back button from closing the dialog.
        fragment.setCancelable(!force);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        View view = inflater.inflate(R.layout.fragment_update, container, false);
        TextView content = view.findViewById(R.id.tv_content);
        final TextView update = view.findViewById(R.id.tv_update);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        final ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        String description = args.getString("description");
        String descriptionEn = args.getString("descriptionEn");
        // getLanguage returns ENGLISH for an explicit English choice, and also when following a
        // system language other than Chinese. The English notes are shown only if they are also
        // non-empty; otherwise the default notes are used.
        boolean english = "ENGLISH".equals(LanguageUtils.getLanguage(requireContext()));
        content.setText(english && !TextUtils.isEmpty(descriptionEn) ? descriptionEn : description);
        cancel.setVisibility(args.getBoolean("force") ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        update.setOnClickListener(v -> {
            // Disabling the button stops a second tap from starting a second download into the
            // same file.
            update.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            download(args.getString("url"), args.getString("apkName"), progressBar, update);
        });
        return view;
    }

    private void download(final String url, String apkName, final ProgressBar progressBar, final TextView update) {
        final File target = UpdateUtils.apkFile(requireContext(), apkName);
        final Handler main = new Handler(Looper.getMainLooper());
        // UpdateUtils.download blocks, so it runs on a new thread. Its callbacks arrive on that
        // thread and are posted to the main looper before they touch any view.
        new Thread(() -> UpdateUtils.download(url, target, new UpdateUtils.ProgressListener() {
            @Override
            public void onProgress(int percent) {
                main.post(() -> progressBar.setProgress(percent));
            }

            @Override
            public void onDone(File apk) {
                main.post(() -> {
                    // The fragment may be detached by the time the download ends; then no
                    // installer is started.
                    if (getContext() != null) {
                        UpdateUtils.install(getContext(), apk);
                    }
                    // A forced update stays open after the installer starts, while a normal one
                    // closes. dismissAllowingStateLoss avoids an exception if the activity has
                    // already saved its state.
                    if (isCancelable()) {
                        dismissAllowingStateLoss();
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                main.post(() -> {
                    // Re-enabled for a retry; the hidden progress bar keeps its last value.
                    update.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                });
            }
        })).start();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside touches close the dialog only when the update is not forced.
        dialog.setCanceledOnTouchOutside(!requireArguments().getBoolean("force"));
        return dialog;
    }
}
