/*
 * Shows and manages the comment list for the album that is currently playing, and lets the user
 * rate it, post a comment or a reply, like a comment and open a menu on each comment. Comments
 * come in pages from CommentVM into listDatas, and the RecyclerView adapter and its view holders
 * read that list directly. The player manager reports song changes, and the fragment reloads from
 * page 1 when the album id changes. EventBus events for likes and second-level replies update
 * matching rows in place. Send, reply and like calls go through CheckLoginAspect before their
 * bodies run.
 */
package com.bj.boyu.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.annotations.IEventBus;
import com.norbenor.base.BaseFragment;
import com.norbenor.glide.GlideUtils;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.CopyUtils;
import com.norbenor.utils.InputMethodUtils;
import com.norbenor.utils.ListUtils;
import com.norbenor.utils.TextViewUtils;
import com.norbenor.utils.YToast;
import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.annotation.CheckLogin;
import com.bj.boyu.annotation.CheckLoginAspect;
import com.bj.boyu.databinding.FragmentPlayCommentBinding;
import com.bj.boyu.databinding.ItemPlayCommentBinding;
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
import com.gyf.immersionbar.ImmersionBar;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered as a player listener in initData and removed in onDestroy. The IEventBus annotation
 * marks it for the two Subscribe handlers at the end.
 */
@IEventBus
public class PlayCommentFragment extends BaseFragment<FragmentPlayCommentBinding> implements BYPlayerManager.IChange {

    /**
     * Static join-point descriptors, one per CheckLogin method. They are built once in the static
     * block and passed to Factory.makeJP on every call, so the aspect sees the method signature
     * and its arguments.
     */
    private static final JoinPoint.StaticPart trySendPart;
    private static final JoinPoint.StaticPart replyPart;
    private static final JoinPoint.StaticPart switchZanPart;

    static {
        // The signatures name the @CheckLogin methods below, whose annotation CheckLoginAspect reads.
        Factory factory = new Factory("PlayCommentFragment.java", PlayCommentFragment.class);
        trySendPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "trySend",
                "com.bj.boyu.fragment.PlayCommentFragment", "", "", "", "void"), 155);
        replyPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "reply",
                "com.bj.boyu.fragment.PlayCommentFragment", "com.bj.boyu.net.bean.comment.CommentBean",
                "commentBean", "", "void"), 471);
        switchZanPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "switchZan",
                "com.bj.boyu.fragment.PlayCommentFragment", "int:com.bj.boyu.net.bean.comment.CommentBean",
                "position:commentBean", "", "void"), 489);
    }

    private CommentVM commentVM;
    /**
     * Album whose comments the list holds. Responses for any other album are dropped by
     * getComment.
     */
    private String curAlbumId;
    /**
     * Shared by the adapter, the view holders and the event handlers. Any change must be followed
     * by an adapter notify call, or the RecyclerView goes out of step.
     */
    private List<CommentBean> listDatas = new ArrayList<>();
    private RAdapter adapter;
    /**
     * Lets only one page request run at a time. It is set before the request and cleared in
     * onFinish, so it is cleared on failure too.
     */
    private boolean isLoading = false;
    /**
     * Rating stars in the input area, in order. clickStar relies on a star's index in this list.
     */
    private List<ImageView> ivStars = new ArrayList<>();
    /**
     * Last page loaded successfully. It changes only in onSuccess, so a failed load-more asks for
     * the same next page again.
     */
    private int pageNo = 1;
    /**
     * Parent comment for the reply being written. It is set by replyBody and cleared once the
     * reply is sent.
     */
    private CommentBean replayBean = null;

    public static PlayCommentFragment newInstance() {
        return new PlayCommentFragment();
    }

    @Override
    protected void initView() {
        viewBinding.ptrFrameLayout.disableWhenHorizontalMove(true);
        // Pull-down refresh always reloads from page 1. The refresh check looks at rv rather than
        // at the content view it is given, so a pull starts only when the list is scrolled to the
        // top.
        viewBinding.ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getComment();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, viewBinding.rv, header);
            }
        });
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rv.setAdapter(adapter = new RAdapter());

        ImmersionBar.with(this).keyboardEnable(true).init();

        viewBinding.tvSend.setOnClickListener(v -> trySend());

        ivStars.add(viewBinding.ivStar0);
        ivStars.add(viewBinding.ivStar1);
        ivStars.add(viewBinding.ivStar2);
        ivStars.add(viewBinding.ivStar3);
        ivStars.add(viewBinding.ivStar4);

        viewBinding.ivStar0.setOnClickListener(v -> clickStar(v));
        viewBinding.ivStar1.setOnClickListener(v -> clickStar(v));
        viewBinding.ivStar2.setOnClickListener(v -> clickStar(v));
        viewBinding.ivStar3.setOnClickListener(v -> clickStar(v));
        viewBinding.ivStar4.setOnClickListener(v -> clickStar(v));

        // Asks for the page after the last one that loaded. If a load is already running,
        // getComment ignores the call.
        viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
            @Override
            public void loadMore() {
                getComment(pageNo + 1);
            }
        });

        // Focus the input while keeping the keyboard hidden, then let the window pan for it
        getActivity().getWindow().setSoftInputMode(WindowManager
                .LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        viewBinding.et.requestFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager
                .LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Fills every star up to the one tapped and shows the label for that rating. The labels are
     * matched to ivStars by index, so both must hold five items.
     */
    private void clickStar(View v) {
        List<String> starText = Arrays.asList("2.0 · 不满意", "4.0 · 不满意", "6.0 · 一般",
                "8.0 · 满意", "10.0 · 满意");
        int starIndex = ivStars.indexOf(v);
        for (int i = 0; i < ivStars.size(); i++) {
            // Tapping the third star gives starIndex 2, so stars 0 to 2 get ic_star1, stars 3 and
            // 4 get ic_star0, and the label is the third entry.
            ivStars.get(i).setImageResource(starIndex < i ? R.mipmap.ic_star0 : R.mipmap.ic_star1);
        }
        viewBinding.tvEvaluation.setText(starText.get(starIndex));
    }

    /**
     * Sends the execution to CheckLoginAspect. The aspect decides whether trySendBody runs through
     * the closure. Anything it throws is rethrown unchanged by rethrow.
     */
    @CheckLogin
    private void trySend() {
        try {
            JoinPoint point = Factory.makeJP(trySendPart, this, this);
            Object[] args = {this, point};
            CheckLoginAspect.aspectOf().checkLogin(new TrySendCommentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw PlayCommentFragment.<RuntimeException>rethrow(throwable);
        }
    }

    /**
     * Body of trySend, run only when the aspect lets the call through. A blank or all-space input
     * shows a toast and sends nothing, and the keyboard is hidden only after the text passes that
     * check.
     */
    static final void trySendBody(PlayCommentFragment fragment, JoinPoint point) {
        String text = fragment.viewBinding.et.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            YToast.shortToast(fragment.getContext(), "请输入评论内容");
            return;
        }
        InputMethodUtils.hide(fragment.getContext());

        // Reply mode is detected from the hint text that replyBody sets, not from replayBean. The
        // two must stay in step, or sendComment2 gets a null bean.
        if (fragment.viewBinding.et.getHint().toString().startsWith("回复")) {
            fragment.sendComment2(fragment.replayBean,text);
            // Clearing the bean and putting back the default hint takes the input out of reply
            // mode. This happens as soon as the request is sent, not when it succeeds.
            fragment.replayBean = null;
            fragment.viewBinding.et.setHint(fragment.getString(R.string.hint_publish));
        } else {
            fragment.sendComment1(text);
        }
    }

    /**
     * Posts a second-level comment under commentBean for the current album, with the logged-in
     * user's app id. On success it clears the input and reloads page 1. A failure only shows a
     * toast and keeps the text.
     */
    private void sendComment2(CommentBean commentBean, String text) {
        commentVM.addCommentLevel2Info(commentBean.getCommentId(),
                UserManager.getInstance().getUserInfo().getAppUserId(), "album", curAlbumId, text)
                .observe(this, new HttpCallBack<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        YToast.shortToast(getContext(), "评论成功");
                        viewBinding.et.setText("");
                        getComment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        YToast.shortToast(getContext(), "评论失败");
                    }
                }, "评论中...");
    }

    /**
     * Posts a top-level comment on the current album. On success it clears the input and reloads
     * page 1, and a failure keeps the text so it can be sent again.
     */
    private void sendComment1(String text) {
        commentVM.addCommentInfo(UserManager.getInstance().getUserInfo().getAppUserId(), "album", curAlbumId, text).observe(this, new HttpCallBack<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> result) {
                YToast.shortToast(getContext(), "评论成功");
                viewBinding.et.setText("");
                getComment();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YToast.shortToast(getContext(), "评论失败");
            }
        }, "评论中...");
    }

    private void getComment() {
        getComment(1);
    }

    /**
     * Loads one page of comments for curAlbumId. Page 1 replaces the list and any other page
     * appends to it. The parameter hides the pageNo field, which is written only after a load
     * succeeds.
     */
    private void getComment(int pageNo) {
        // A call made while a load is running is dropped, not queued. An album change is caught up
        // in onFinish instead.
        if (isLoading) return;
        isLoading = true;
        // Album id at the moment the request is made. The callbacks compare it with curAlbumId to
        // spot a song change while the request was running.
        final String albumId = curAlbumId;
        commentVM.getCommentInfo(UserManager.getInstance().getUid(), "album", curAlbumId, pageNo)
                .observe(this, new HttpCallBack<BaseBean<List<CommentBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CommentBean>> result) {
                        // If the album changed during the request, the stale page is thrown away,
                        // so comments from two albums never mix.
                        if (!TextUtils.equals(albumId, curAlbumId)) return;
                        if (pageNo == 1) listDatas.clear();
                        PlayCommentFragment.this.pageNo = pageNo;
                        listDatas.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        viewBinding.ptrFrameLayout.refreshComplete();
                        isLoading = false;
                        // Runs after isLoading is cleared, so the reload for the new album is not
                        // blocked by the guard. This covers an onSongChange whose own getComment
                        // call was dropped while this request was running.
                        if (!TextUtils.equals(albumId, curAlbumId)) getComment();
                    }
                });
    }

    /**
     * commentVM must be bound before the first getComment, which uses it. The listener is
     * registered last, after curAlbumId holds its first value.
     */
    @Override
    protected void initData() {
        commentVM = bindViewModel(CommentVM.class);

        curAlbumId = BYPlayerManager.getInstance().getAlbumId();
        getComment();

        BYPlayerManager.getInstance().setChange(this);
    }

    @Override
    public void onPlayListInit() {

    }

    /**
     * Reacts only when the album id changes, not on every song change. It clears the list and
     * reloads page 1.
     */
    @Override
    public void onSongChange() {
        String s = BYPlayerManager.getInstance().getAlbumId();
        if (!TextUtils.equals(curAlbumId, s)) {
            curAlbumId = s;
            listDatas.clear();
            // Before initView creates the adapter, the list is only cleared. The fetch is left to
            // initData.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                getComment();
            }
        }
    }

    @Override
    public void onStateChange(int state) {

    }

    @Override
    public void onPosChange(int smax, int pos) {

    }

    /**
     * Adapter over listDatas. Binding is done by CommentVH.update, which reads the list by
     * position.
     */
    private class RAdapter extends RecyclerView.Adapter<CommentVH> {

        @NonNull
        @Override
        public CommentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CommentVH(ItemPlayCommentBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CommentVH holder, int position) {
            holder.update(position);
        }

        @Override
        public int getItemCount() {
            return listDatas == null ? 0 : listDatas.size();
        }
    }

    /**
     * Unregisters from the player manager so it stops calling this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BYPlayerManager.getInstance().removeChange(this);
    }

    /**
     * Holds one comment row. The five star views are kept in order so that updateStar can fill
     * them by index.
     */
    private class CommentVH extends RecyclerView.ViewHolder {
        ItemPlayCommentBinding viewBinding;
        private List<ImageView> starImgs = new ArrayList<>();

        public CommentVH(ItemPlayCommentBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
            starImgs.add(binding.ivStar0);
            starImgs.add(viewBinding.ivStar1);
            starImgs.add(viewBinding.ivStar2);
            starImgs.add(viewBinding.ivStar3);
            starImgs.add(viewBinding.ivStar4);
        }

        /**
         * Fills the row from listDatas at pos. The like button and its text turn red when the user
         * has liked the comment and grey when not, and tapping the row body or the message icon
         * opens the comment detail.
         */
        public void update(int pos) {
            CommentBean bean = listDatas.get(pos);
            GlideUtils.showImg(getContext(), viewBinding.oIvLogo, bean.getIcon());
            viewBinding.tvName.setText(bean.getNickName());
            viewBinding.tvZan.setText(bean.getPraiseCount());
            // The click listeners capture the comment at bind time, and rebinding replaces them.
            // The more button reads the row's position when it is clicked.
            viewBinding.tvZan.setOnClickListener(v -> switchZan(pos, bean));
            TextViewUtils.setTextViewLeftDrawable(viewBinding.tvZan, R.mipmap.ic_zan,
                    bean.isPraise() ? 0xFFC50000 : 0xFF999999);
            viewBinding.tvZan.setTextColor(!bean.isPraise() ? 0xFF999999 : 0xFFC50000);
            // The own-comment marker uses INVISIBLE rather than GONE, so the row layout does not
            // shift between the user's own comments and others'.
            viewBinding.tvMyMsg.setVisibility(
                    TextUtils.equals(bean.getAppUserId(), UserManager.getInstance().getUserInfo().getAppUserId()) ?
                            View.VISIBLE : View.INVISIBLE
            );
            viewBinding.tvContent.setText(bean.getInformation());
            viewBinding.tvDate.setText(bean.getCreateTime());
            updateStar(bean.getStartLevel());
            viewBinding.tvMsg.setOnClickListener(v -> JumpUtils.jumpCommentDetail(v.getContext(), bean));
            viewBinding.getRoot().setOnClickListener(v -> JumpUtils.jumpCommentDetail(v.getContext(), bean));
            List<Comment2Bean> comment2Infos = bean.getComment2Info();
            updateReply(comment2Infos);
            viewBinding.ivMore.setOnClickListener(v -> {
                int p = getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) showMoreDialog(p);
            });
        }

        /**
         * Builds the more menu for the comment at position. The dialog's flag is true only when
         * the user is logged in and wrote this comment.
         */
        private void showMoreDialog(int position) {
            CommentBean commentBean = listDatas.get(position);
            CommonMoreDialog moreDialog = new CommonMoreDialog(getContext(),
                    UserManager.getInstance().isLogin() && TextUtils.equals(commentBean.getAppUserId(),
                            UserManager.getInstance().getUid()));
            moreDialog.setCallback(new CommonMoreDialog.ICallback() {
                @Override
                public void onDel() {
                    commentVM.deleteComment(commentBean.getCommentId(), UserManager.getInstance().getUid())
                            .observe(getViewLifecycleOwner(), new HttpCallBack<BaseBean<Integer>>() {
                        @Override
                        public void onSuccess(BaseBean<Integer> result) {
                            if (result.getData() == 1) {
                                // The row is found again by looking up the bean, not the saved
                                // position, because the list may have been reloaded or shortened
                                // while the dialog was open. If the bean is gone, nothing is
                                // removed.
                                int index = listDatas.indexOf(commentBean);
                                if (index >= 0) {
                                    listDatas.remove(index);
                                    adapter.notifyItemRemoved(index);
                                }
                            } else {
                                YToast.shortToast(getContext(), "删除失败");
                            }
                        }

                        @Override
                        public void onError(BaseBean<Integer> result) {
                            super.onError(result);
                            YToast.shortToast(getContext(), "删除失败");
                        }
                    });
                }

                @Override
                public void onComplaint() {
                    // Sends a complaint about this comment's text. Only a result of 1 gives
                    // feedback, and any other result shows nothing.
                    BulletChatVM chatVM = bindViewModel(BulletChatVM.class);
                    chatVM.complaint(UserManager.getInstance().getUid(),
                            "comment", commentBean.getCommentId(), commentBean.getInformation()).observe(getViewLifecycleOwner(),
                            new HttpCallBack<BaseBean<Integer>>() {
                                @Override
                                public void onSuccess(BaseBean<Integer> result) {
                                    if (result.getData() == 1) {
                                        YToast.shortToast(getContext(), "投诉成功");
                                    }
                                }
                            });
                }

                @Override
                public void onCopy() {
                    CopyUtils.copyText(getContext(), commentBean.getInformation());
                    YToast.shortToast(getContext(), "复制成功");
                }

                @Override
                public void onReply() {
                    JumpUtils.jumpCommentDetail(getContext(), commentBean);
                }
            });
            moreDialog.show();
        }

        /**
         * Shows up to two reply previews with the author's name in green, and a total count link
         * when there are more than two. An empty or invalid list hides the whole reply block.
         */
        private void updateReply(List<Comment2Bean> comment2Infos) {
            if (ListUtils.isValid(comment2Infos)) {
                viewBinding.llReply.setVisibility(View.VISIBLE);
                Comment2Bean c = comment2Infos.get(0);
                viewBinding.tvReply.setText(Html.fromHtml(String.format("<font color='#6DB131'>%s</font>:%s",
                        c.getNickName(), c.getInformation())));
                if (comment2Infos.size() > 1) {
                    viewBinding.tvReply1.setVisibility(View.VISIBLE);
                    c = comment2Infos.get(1);
                    viewBinding.tvReply1.setText(Html.fromHtml(String.format("<font color='#6DB131'>%s</font>:%s",
                            c.getNickName(), c.getInformation())));
                    if (comment2Infos.size() > 2) {
                        // With five replies, the first two are shown and the link reads the count
                        // of 5.
                        viewBinding.tvMore.setText("共" + comment2Infos.size() + "条回复>");
                        viewBinding.tvMore.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.tvMore.setVisibility(View.GONE);
                    }
                } else {
                    viewBinding.tvReply1.setVisibility(View.GONE);
                    viewBinding.tvMore.setVisibility(View.GONE);
                }
            } else {
                viewBinding.llReply.setVisibility(View.GONE);
            }
        }

        /**
         * A star is filled when its index is at most starLevel, so a level of 2 fills stars 0, 1
         * and 2 and leaves 3 and 4 empty.
         */
        private void updateStar(int starLevel) {
            for (int i = 0; i < starImgs.size(); i++) {
                boolean isFull = i <= starLevel;
                starImgs.get(i).setImageResource(isFull ? R.mipmap.ic_star1 : R.mipmap.ic_star0);
            }
        }
    }

    /**
     * Login-checked entry point for starting a reply. The comment is passed both to the join point
     * and to the closure, so the aspect sees it as an argument.
     */
    @CheckLogin
    private void reply(CommentBean commentBean) {
        try {
            JoinPoint point = Factory.makeJP(replyPart, this, this, commentBean);
            Object[] args = {this, commentBean, point};
            CheckLoginAspect.aspectOf().checkLogin(new ReplyClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw PlayCommentFragment.<RuntimeException>rethrow(throwable);
        }
    }

    /**
     * Puts the input into reply mode. It stores the parent comment, changes the hint to the reply
     * prefix that trySendBody checks for, and opens the keyboard on the input.
     */
    static final void replyBody(PlayCommentFragment fragment, CommentBean commentBean, JoinPoint point) {
        fragment.replayBean = commentBean;
        fragment.viewBinding.et.setHint("回复" + commentBean.getNickName() + "的评论");
        InputMethodUtils.show(fragment.getContext(), fragment.viewBinding.et);
    }

    /**
     * Login-checked like toggle. The position is boxed for the join point, and switchZanBody does
     * not use it.
     */
    @CheckLogin
    private void switchZan(int position, CommentBean commentBean) {
        try {
            JoinPoint point = Factory.makeJP(switchZanPart, this, this, Conversions.intObject(position), commentBean);
            Object[] args = {this, Conversions.intObject(position), commentBean, point};
            CheckLoginAspect.aspectOf().checkLogin(new SwitchZanClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw PlayCommentFragment.<RuntimeException>rethrow(throwable);
        }
    }

    /**
     * Passes the current like state to ZanHelper. The list is not changed here, and the row
     * updates when a ZanEvent with a result comes back.
     */
    static final void switchZanBody(PlayCommentFragment fragment, int position, CommentBean commentBean, JoinPoint point) {
        ZanHelper.INSTANCE.switchZan(fragment.getActivity(), "comment", commentBean.getCommentId(), commentBean.isPraise());
    }

    /**
     * The cast to T is unchecked and erased, so it never fails at run time. Callers fix T as
     * RuntimeException, which lets a checked Throwable be thrown from a method that does not
     * declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Passes whatever escapes the advice on unchanged, checked or not.
        throw (T) thrown;
    }

    /**
     * Applies a finished like or unlike to the first row whose comment id matches. Events of other
     * types and events without a result are ignored.
     */
    @Subscribe
    public void onEvent(ZanEvent event) {
        if (!"comment".equals(event.getType()) || !event.isResult()) {
            return;
        }

        for (int i = 0; i < listDatas.size(); i++) {
            CommentBean commentBean = listDatas.get(i);
            if (TextUtils.equals(commentBean.getCommentId(), event.getId())) {
                try {
                    // The event carries the state before the toggle. A count of "5" with isPraise
                    // true becomes 4 and the comment is marked not liked. A count of "0" being
                    // unliked stays at 0.
                    int add = event.isPraise() ? -1 : 1;
                    int newCount = Integer.parseInt(commentBean.getPraiseCount()) + add;
                    commentBean.setPraiseCount("" + (newCount < 0 ? 0 : newCount));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The like flag is flipped even when the count text is not a number, so the colour
                // still changes and the count stays as it was.
                commentBean.setPraise(!event.isPraise());
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Replaces the reply preview of the parent comment, which is named by the first reply in the
     * event.
     */
    @Subscribe
    public void onEvent(CommentLv2Event event) {
        String id = event.getData().get(0).getCommentId();

        for (int i = 0; i < listDatas.size(); i++) {
            CommentBean commentBean = listDatas.get(i);
            if (TextUtils.equals(commentBean.getCommentId(), id)) {
                // A parent that already has more than two replies is left alone, so its preview
                // and total count do not shrink to the event's list.
                if (ListUtils.isValid(commentBean.getComment2Info()) && commentBean.getComment2Info().size() > 2) {
                    return;
                }
                commentBean.setComment2Info(event.getData());
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
