/*
 * Drives a popup that records one spoken answer. onCreate binds the views, wires the record button
 * to toggle between startRecording and stopRecording, and fetches the question list; the first
 * question becomes the selection and tapping a row changes it. A repeating tick updates the
 * seconds label and progress ring while recording and stops the recording at the limit. The
 * recorder, player and cached file are shared state: a new recording first deletes the old one,
 * and dismissing the popup releases the recorder and player.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.QuestionBean;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Records a voice answer to one of the day's questions: pick a question, hold a recording of up to a minute
 * (the ring fills), play it back or delete it, then "next" hands the question id, the file and its length in
 * seconds to the listener.
 */
public class LuYinPop extends CenterPopupView {
    /**
     * Recording length cap in seconds; it also sets the ring's scale, so 100 percent means this
     * many seconds.
     */
    private static final int MAX_SECONDS = 60;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_audio_title)
    TextView tvAudioTitle;
    @BindView(R.id.recycle_view_audio)
    RecyclerView recycleViewAudio;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.progressView_circle_small)
    CircleProgressView progressViewCircleSmall;
    @BindView(R.id.iv_btn)
    ImageView ivBtn;
    @BindView(R.id.iv_bofang)
    ImageView iv_bofang;
    @BindView(R.id.btn_text)
    TextView btnText;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll_audio)
    LinearLayout llAudio;

    private final OnConfirmListener onConfirmListener;
    private final List<QuestionBean> questions = new ArrayList<>();
    /**
     * Id of the selected question; it is passed to the listener and decides which row is drawn as
     * selected.
     */
    private int questionId;
    /**
     * Non-null only while recording, which is how the record button and the next button tell
     * whether a recording is running.
     */
    private MediaRecorder recorder;
    private MediaPlayer player;
    /**
     * Current recording in the cache dir; null when there is none or the last attempt failed.
     */
    private File file;
    private long startTime;
    private int duration;
    /**
     * Runs every 200 ms while recording; e.g. after 30 seconds the label reads 30" and the ring is
     * at 30 × 100 / 60 = 50 percent. At 60 seconds it calls stopRecording instead of posting
     * itself again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            tvTime.setText(seconds + "\"");
            progressViewCircleSmall.setProgress(seconds * 100f / MAX_SECONDS);
            if (seconds >= MAX_SECONDS) {
                stopRecording();
            } else {
                handler.postDelayed(this, 200);
            }
        }
    };

    public LuYinPop(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_lu_yin;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        llAudio.setVisibility(GONE);
        ivDel.setVisibility(GONE);
        recycleViewAudio.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleViewAudio.setAdapter(new QuestionAdapter());
        ivBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    startRecording();
                } else {
                    stopRecording();
                }
            }
        });
        loadQuestions();
    }

    private void loadQuestions() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<ArrayBean<QuestionBean>>(Net.getService().GetDayInfoQuestion(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(ArrayBean<QuestionBean> data) {
                questions.clear();
                // A null response or a null question list leaves the list empty, so no question is
                // selected and questionId keeps its previous value.
                if (data != null && data.question != null) {
                    questions.addAll(data.question);
                }
                if (!questions.isEmpty()) {
                    select(questions.get(0));
                }
                recycleViewAudio.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    private void select(QuestionBean bean) {
        questionId = bean.questionId;
        tvAudioTitle.setText(bean.question);
    }

    private void startRecording() {
        // Clears any earlier file, playback and display first, so only one recording exists at a
        // time.
        deleteRecording();
        // The timestamp in the name keeps each new file distinct from the one just deleted.
        file = new File(getContext().getCacheDir(), "luyin_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            file = null;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        btnText.setText(R.string.luyin_stop);
        handler.post(tick);
    }

    private void stopRecording() {
        // Removing the tick first means a stop from the button or from the tick itself leaves no
        // further updates queued.
        handler.removeCallbacks(tick);
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            deleteRecording();
            return;
        }
        recorder.release();
        recorder = null;
        // Rounded down to whole seconds but at least 1, so a 0.4 second take reports 1 rather than
        // 0.
        duration = Math.max(1, (int) ((SystemClock.elapsedRealtime() - startTime) / 1000));
        tvTime.setText(duration + "\"");
        btnText.setText(R.string.luyin_again);
        llAudio.setVisibility(VISIBLE);
        ivDel.setVisibility(VISIBLE);
    }

    private void deleteRecording() {
        stopPlaying();
        if (file != null) {
            file.delete();
            file = null;
        }
        duration = 0;
        progressViewCircleSmall.setProgress(0);
        tvTime.setText("");
        btnText.setText(R.string.luyin_start);
        llAudio.setVisibility(GONE);
        ivDel.setVisibility(GONE);
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @OnClick({R.id.iv_del, R.id.ll_audio, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                deleteRecording();
                break;
            case R.id.ll_audio:
                // The same row toggles: a tap while playing stops and releases the player,
                // otherwise the saved file is played from the start.
                if (player != null) {
                    stopPlaying();
                } else if (file != null) {
                    player = new MediaPlayer();
                    try {
                        player.setDataSource(file.getAbsolutePath());
                        // Releasing on completion nulls player, so the next tap plays again rather
                        // than stopping.
                        player.setOnCompletionListener(mp -> stopPlaying());
                        player.prepare();
                        player.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        stopPlaying();
                    }
                }
                break;
            case R.id.tv_next:
                // Next does nothing while recording or with no file, so the listener only gets a
                // finished recording and its duration.
                if (recorder != null || file == null) {
                    return;
                }
                stopPlaying();
                // Dismissing does not touch the file, so the listener receives it intact.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onClickfirm(questionId, file, duration);
                }
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Dismissal can come mid-recording, so the tick is cancelled and the recorder released
        // without stop, along with any player.
        handler.removeCallbacks(tick);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        stopPlaying();
    }

    private class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // 8 dp of padding converted to pixels with the screen density.
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final QuestionBean bean = questions.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(bean.question);
            // Selection is drawn through the selected state, matched by questionId; a tap
            // reselects and rebinds every row to move the highlight.
            text.setSelected(bean.questionId == questionId);
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(bean);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }
    }

    public interface OnConfirmListener {
        void onClickfirm(int id, File file, int duration);
    }
}
