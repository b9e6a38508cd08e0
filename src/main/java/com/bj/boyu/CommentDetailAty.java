/*
 * Shows one comment with its replies and lets the user reply, like the comment and act on single
 * replies. initData reads the comment from the intent extra "data" and fills the header, the title
 * and the reply rows. The adapter reads the shared listDatas field, which refreshList replaces and
 * onDel shrinks before each notifies it. Sending a reply posts it and then reloads the replies
 * from the server, and a CommentLv2Event passes the new list on to other subscribers. A like tap
 * only sends a request through ZanHelper, and the header changes when the result comes back as a
 * ZanEvent in onEvent.
 */
package com.bj.boyu;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseActivity;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.CopyUtils;
import com.norbenor.utils.InputMethodUtils;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.TextViewUtils;
import com.norbenor.utils.YToast;
import com.bj.boyu.databinding.ActivityCommentDetailBinding;
import com.bj.boyu.databinding.ItemCommentDetail2Binding;
import com.bj.boyu.dialog.CommonMoreDialog;
import com.bj.boyu.event.CommentLv2Event;
import com.bj.boyu.event.ZanEvent;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.manager.ZanHelper;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.comment.Comment2Bean;
import com.bj.boyu.net.bean.comment.CommentBean;
import com.bj.boyu.net.viewmodel.BulletChatVM;
import com.bj.boyu.net.viewmodel.CommentVM;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.widget.TitleLayoutHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@IEventBus
public class CommentDetailAty extends BaseActivity<ActivityCommentDetailBinding> {
    private RAdapter adapter;
    CommentVM vm;
    private CommentBean commentBean;
    /**
     * Rows shown by the adapter; initData and refreshList replace the reference rather than copy
     * into it, so it is null when the comment has no reply list, which getItemCount counts as zero
     * rows.
     */
    private List<Comment2Bean> listDatas = new ArrayList<>();
    /**
     * The five header star views in order, so index i in updateStar is star i.
     */
    private List<ImageView> starImgs = new ArrayList<>();

    @Override
    protected void initView() {
        starImgs.add(viewBinding.mainComment.ivStar0);
        starImgs.add(viewBinding.mainComment.ivStar1);
        starImgs.add(viewBinding.mainComment.ivStar2);
        starImgs.add(viewBinding.mainComment.ivStar3);
        starImgs.add(viewBinding.mainComment.ivStar4);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because refreshList and the delete callback notify it
        // later.
        viewBinding.rv.setAdapter(adapter = new RAdapter());

        ImmersionBar.with(this).keyboardEnable(true).init();
    }


    @Override
    protected void initData() {
        // The extra is required: every later step, including the header and title, reads
        // commentBean.
        commentBean = (CommentBean) getIntent().getSerializableExtra("data");
        vm = bindViewModel(CommentVM.class);
        updateTitle();
        updateHeader();
        // The adapter was created in initView with an empty list; this swap and the full notify
        // show the replies carried by the comment itself, without a network call.
        listDatas = commentBean.getComment2Info();
        adapter.notifyDataSetChanged();
    }

    private void updateTitle() {
        // A null reply list counts as zero, so the title shows 0 before its suffix.
        int num = commentBean.getComment2Info() == null ? 0 : commentBean.getComment2Info().size();
        TitleLayoutHelper.initTitleView(viewBinding.titleLayout, num + "条回复");
    }

    private void updateHeader() {
        GlideUtils.showImg(CommentDetailAty.this, viewBinding.mainComment.oIvLogo, commentBean.getIcon());
        viewBinding.mainComment.getRoot().setBackgroundColor(Color.WHITE);
        viewBinding.mainComment.tvName.setText(commentBean.getNickName());
        viewBinding.mainComment.tvZan.setText(commentBean.getPraiseCount());
        viewBinding.mainComment.tvZan.setOnClickListener(v -> {
            // Only the request is sent here; the count and colour change in onEvent, from the
            // ZanEvent result.
            ZanHelper.INSTANCE.switchZan(CommentDetailAty.this, "comment", commentBean.getCommentId(), commentBean.isPraise());
        });
        TextViewUtils.setTextViewLeftDrawable(viewBinding.mainComment.tvZan, R.mipmap.ic_zan,
                commentBean.isPraise() ? 0xffc50000 : 0xff999999);
        viewBinding.mainComment.tvZan.setTextColor(commentBean.isPraise() ? 0xffc50000 : 0xff999999);
        // The marker shows only when the comment's author id equals the signed-in user's id;
        // INVISIBLE keeps its space so the row does not shift.
        viewBinding.mainComment.tvMyMsg.setVisibility(TextUtils.equals(commentBean.getAppUserId(), UserManager.getInstance().getUserInfo().getAppUserId()) ? View.VISIBLE : View.INVISIBLE);

        viewBinding.mainComment.tvContent.setText(commentBean.getInformation());
        viewBinding.mainComment.tvDate.setText(commentBean.getCreateTime());
        updateStar(commentBean.getStartLevel());
        // This only focuses the input and opens the keyboard; sending happens through tvSend.
        viewBinding.mainComment.tvMsg.setOnClickListener(v -> {
            viewBinding.et.requestFocus();
            InputMethodUtils.show(v.getContext(), viewBinding.et);
        });
        viewBinding.tvSend.setOnClickListener(v -> {
            trySend();
        });
    }

    private void trySend() {
        // Trimming means input of only spaces counts as empty and is refused with a toast, without
        // a request.
        String msg = viewBinding.et.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            YToast.shortToast(this, "请输入评论内容");
            return;
        }
        InputMethodUtils.hide(CommentDetailAty.this);
        doSend(msg);
    }

    private void doSend(String msg) {
        CommentVM vm = bindViewModel(CommentVM.class);
        // The reply is posted against this comment's id with the type "album" and the album id of
        // the current player.
        vm.addCommentLevel2Info(commentBean.getCommentId(), UserManager.getInstance().getUid(), "album", BYPlayerManager.getInstance().getAlbumId(), msg).observe(CommentDetailAty.this, new HttpCallBack<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> data) {
                YToast.shortToast(CommentDetailAty.this, "评论成功");
                // The input is cleared only on success, so a failed send keeps the typed text for
                // another try.
                viewBinding.et.setText("");
                // The rows are reloaded from the server rather than appended to, so the new reply
                // shows with the server's data.
                refreshList();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                YToast.shortToast(CommentDetailAty.this, "评论失败");
            }
        }, "评论中...");
    }

    private void refreshList() {
        vm.getCommentLevel2List(commentBean.getCommentId()).observe(this, new HttpCallBack<BaseBean<List<Comment2Bean>>>() {
            @Override
            public void onSuccess(BaseBean<List<Comment2Bean>> data) {
                // An empty or invalid result is ignored, leaving the title and rows as they were.
                if (!ListUtils.isValid(data.getData())) {
                    return;
                }
                // Writing back into commentBean keeps updateTitle, which counts commentBean's
                // list, in step with the rows.
                commentBean.setComment2Info(data.getData());
                updateTitle();
                listDatas = data.getData();
                adapter.notifyDataSetChanged();
                CommentLv2Event event = new CommentLv2Event();
                event.setData(data.getData());
                // Posted only after a non-empty reload, with the same list object now shown here.
                EventBus.getDefault().post(event);
            }
        });
    }

    @Subscribe
    public void onEvent(ZanEvent event) {
        // Only successful comment likes aimed at this comment's id change the header; all other
        // events return early.
        if (!"comment".equals(event.getType())) {
            return;
        }
        if (!event.isResult()) {
            return;
        }
        if (!TextUtils.equals(commentBean.getCommentId(), event.getId())) {
            return;
        }

        try {
            // isPraise is taken as the state before the toggle: liked means the count drops by
            // one, otherwise it rises. Example: count "12" with isPraise true becomes "11" and the
            // flag below turns false.
            int start = event.isPraise() ? -1 : 1;
            int num = Integer.parseInt(commentBean.getPraiseCount());
            num += start;
            // Clamped so an unlike at 0 stays 0.
            if (num < 0) {
                num = 0;
            }
            commentBean.setPraiseCount(num + "");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        commentBean.setPraise(!event.isPraise());
        viewBinding.mainComment.tvZan.setText(commentBean.getPraiseCount());
        TextViewUtils.setTextViewLeftDrawable(viewBinding.mainComment.tvZan, R.mipmap.ic_zan,
                commentBean.isPraise() ? 0xffc50000 : 0xff999999);
        viewBinding.mainComment.tvZan.setTextColor(commentBean.isPraise() ? 0xffc50000 : 0xff999999);
    }

    private void updateStar(int level) {
        for (int i = 0; i < starImgs.size(); i++) {
            // Stars 0 through level are lit: level 2 lights three stars, level 4 or more all five,
            // any negative level none.
            boolean b = i <= level;
            starImgs.get(i).setImageResource(b ? R.mipmap.ic_star1 : R.mipmap.ic_star0);
        }
    }

    /**
     * Binds one reply row; its viewBinding field shadows the activity's, so activity views are
     * reached through CommentDetailAty.this.viewBinding.
     */
    private class CommentVH extends RecyclerView.ViewHolder {
        ItemCommentDetail2Binding viewBinding;

        public CommentVH(ItemCommentDetail2Binding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(int position) {
            // Reads listDatas at bind time, so a row shows whatever list the activity holds when
            // it is bound.
            Comment2Bean commentBean = listDatas.get(position);
            GlideUtils.showImg(CommentDetailAty.this, viewBinding.oIvLogo, commentBean.getIcon());
            viewBinding.tvName.setText(commentBean.getNickName());
            viewBinding.tvMyMsg.setVisibility(
                    TextUtils.equals(commentBean.getAppUserId(), UserManager.getInstance().getUserInfo().getAppUserId()) ?
                            View.VISIBLE : View.INVISIBLE);
            viewBinding.tvContent.setText(commentBean.getInformation());
            viewBinding.tvDate.setText(commentBean.getCreateTime());
            viewBinding.ivMore.setOnClickListener(v -> {
                // The position at click time: a delete above this row has moved it since its bind.
                showMoreDialog(getAdapterPosition());
            });
        }

        private void showMoreDialog(final int position) {
            // The reply is read once when the dialog opens, and the callbacks below keep using
            // this object and this position.
            Comment2Bean commentBean = listDatas.get(position);
            // The flag passed is true only when a user is logged in and is the author of this
            // reply.
            CommonMoreDialog dialog = new CommonMoreDialog(CommentDetailAty.this, UserManager.getInstance().isLogin() && TextUtils.equals(commentBean.getAppUserId(), UserManager.getInstance().getUid()));
            dialog.setCallback(new CommonMoreDialog.ICallback() {
                @Override
                public void onReply() {
                    CommentDetailAty.this.viewBinding.et.requestFocus();
                    InputMethodUtils.show(CommentDetailAty.this, CommentDetailAty.this.viewBinding.et);
                }

                @Override
                public void onDel() {
                    CommentVM vm = bindViewModel(CommentVM.class);
                    vm.deleteComment2(commentBean.getLevelTwoId(), UserManager.getInstance().getUid())
                            .observe(CommentDetailAty.this, new HttpCallBack<BaseBean<Integer>>() {
                                @Override
                                public void onSuccess(BaseBean<Integer> data) {
                                    // The server returns 1 for a removed reply; only then is the
                                    // row dropped. listDatas and commentBean's reply list are the
                                    // same object after initData or refreshList, so this removal
                                    // also lowers the count updateTitle reads.
                                    if (data.getData() == 1) {
                                        listDatas.remove(position);
                                        adapter.notifyItemRemoved(position);
                                        updateTitle();
                                    } else {
                                        YToast.shortToast(CommentDetailAty.this, "删除失败");
                                    }
                                }

                                @Override
                                public void onError(BaseBean<Integer> data) {
                                    super.onError(data);
                                    YToast.shortToast(CommentDetailAty.this, "删除失败");
                                }
                            });
                }

                @Override
                public void onCopy() {
                    CopyUtils.copyText(CommentDetailAty.this, commentBean.getInformation());
                    YToast.shortToast(CommentDetailAty.this, "复制成功");
                }

                @Override
                public void onComplaint() {
                    BulletChatVM vm = bindViewModel(BulletChatVM.class);
                    vm.complaint(UserManager.getInstance().getUid(), "comment2", commentBean.getLevelTwoId(), commentBean.getInformation()).observe(CommentDetailAty.this, new HttpCallBack<BaseBean<Integer>>() {
                        @Override
                        public void onSuccess(BaseBean<Integer> data) {
                            // Only a result of 1 shows a toast; other results and errors show
                            // nothing here.
                            if (data.getData() == 1) {
                                YToast.shortToast(CommentDetailAty.this, "投诉成功");
                            }
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    private class RAdapter extends RecyclerView.Adapter<CommentVH> {
        @NonNull
        @Override
        public CommentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCommentDetail2Binding viewBinding = ItemCommentDetail2Binding.inflate(getLayoutInflater(), parent, false);
            return new CommentVH(viewBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentVH holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            // Null-safe because listDatas takes whatever reply list the comment carries.
            return listDatas == null ? 0 : listDatas.size();
        }
    }

    @Override
    public boolean shouldTransParent() {
        return false;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public boolean isFitSystemWindows() {
        return false;
    }
}
