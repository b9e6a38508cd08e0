/*
 * Shows one album's songs in a paged list. Pulling down loads the page before the loaded run, and
 * scrolling to the end loads the page after it; there are also a sort toggle, page-picker and
 * batch-download buttons, and per-song play progress and download state. listData holds the loaded
 * songs in order, page tracks which page numbers are loaded and the total, and isLoading lets only
 * one request run at a time until that request's onFinish clears it. When the player is already
 * playing this album, the list is taken from the player instead of being fetched. Player changes
 * and download events make the rows redraw.
 */
package com.bj.boyu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseFragment;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.TextViewUtils;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.norbenor.widget.MyRecyclerView;
import com.bj.boyu.AlbumDetailActivity;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.R;
import com.bj.boyu.databinding.FragmentPlaySongListBinding;
import com.bj.boyu.databinding.ItemPlaySongListBinding;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.download.DownloadTask;
import com.bj.boyu.download.TaskChangeEvent;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.Page;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.viewmodel.AlbumVM;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.model.PlayModel;
import com.bj.boyu.utils.FormatUtil;
import com.bj.boyu.view.BatchPopWindow;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlaySongListFragment extends BaseFragment<FragmentPlaySongListBinding> implements BYPlayerManager.IChange {
	AlbumVM albumVM;
	private List<SongInfoBean> listData = new ArrayList<>();
	private RAdapter adapter;
	/**
	 * albumInfo, sort and batchPopWindow are package-visible because the separate click listener
	 * classes read them.
	 */
	AlbumBean albumInfo;
	private String id;
	String sort = "asc";
	private Page page = new Page();
	private boolean isLoading = false;
	BatchPopWindow batchPopWindow;

	public static PlaySongListFragment newInstance(String id) {
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		PlaySongListFragment fragment = new PlaySongListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initView() {
		// Registered here and unregistered in onDestroy; onEvent receives download task changes.
		EventBus.getDefault().register(this);
		viewBinding.ptrFrameLayout.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				getList(true);
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Pull-down is offered only when the list is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, viewBinding.rv, header);
			}
		});
		viewBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
		viewBinding.rv.setAdapter(adapter = new RAdapter());
		viewBinding.rv.setLoadMoreInterface(new MyRecyclerView.LoadMoreInterface() {
			@Override
			public void loadMore() {
				getList(false);
			}
		});

		viewBinding.btnPlay.setOnClickListener(v -> {
			resumePlay();
		});
		viewBinding.toContinue.setOnClickListener(v -> {
			resumePlay();
		});
	}

	private void resumePlay() {
		if (!BYPlayerManager.getInstance().isPlaying()) {
			BYPlayerManager.getInstance().resumePlay();
		}
	}

	/**
	 * Pull-down (refresh true) loads the page before the loaded run, to be put in front of the
	 * list. If there is none and page.getCurIndex() is 1, it reloads from scratch via getList();
	 * otherwise it just ends the refresh animation. Load-more adds the next page while one exists.
	 */
	private void getList(boolean refresh) {
		if (isLoading) {
			return;
		}
		if (refresh) {
			if (page.hasPreviousPage()) {
				getList(page.getPreviousPage(), false);
			} else {
				if (page.getCurIndex() == 1) {
					getList();
				} else {
					viewBinding.ptrFrameLayout.refreshComplete();
				}
			}
		} else {
			if (page.hasNextPage()) {
				getList(page.getNextPage(), false);
			} else {
				viewBinding.ptrFrameLayout.refreshComplete();
			}
		}
	}

	/**
	 * With isRefresh true, this replaces the list and restarts the page run at pageNo; with false,
	 * it keeps the list and adds the page to it.
	 */
	private void getList(int pageNo, boolean isRefresh) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		albumVM.getAlbumDetailsInfo(id, pageNo, sort).observe(this, new HttpCallBack<BaseBean<AlbumBean>>() {
			@Override
			public void onSuccess(BaseBean<AlbumBean> data) {
				albumInfo = data.getData();
				// addPage's result, taken before a refresh resets the run, decides where the songs
				// go: 1 appends them, and any other value inserts them at the front, as for a page
				// loaded by pull-down.
				int add = page.addPage(pageNo);
				if (isRefresh) {
					page.initPage(pageNo);
					listData.clear();
				}
				page.setTotalPage(albumInfo.getPageCount());
				if (add == 1) {
					listData.addAll(data.getData().getSongList());
				} else {
					listData.addAll(0, data.getData().getSongList());
				}

				adapter.notifyDataSetChanged();
			}

			@Override
			public void onError(BaseBean<AlbumBean> obj) {
				super.onError(obj);
				YToast.shortToast(getContext(), obj.getDes());
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				YToast.shortToast(getContext(), R.string.loading_fail);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// isLoading is cleared only here, so the next request waits for onFinish.
				isLoading = false;
				viewBinding.ptrFrameLayout.refreshComplete();
			}
		}, getString(R.string.loading));
	}

	@Override
	protected void initData() {
		albumVM = bindViewModel(AlbumVM.class);
		batchPopWindow = new BatchPopWindow(getContext());
		batchPopWindow.setIOnItemCheck(new BatchPopWindow.IOnItemCheck() {
			@Override
			public void onSelectItem(int index) {
				// Popup entries are numbered from 0 and pages from 1, so entry 2 loads page 3 and
				// replaces the list.
				getList(index + 1, true);
			}
		});

		viewBinding.selectJi.setOnClickListener(new PlaySongListFragment$5(this));

		viewBinding.batchShow.setOnClickListener(new PlaySongListFragment$6(this));
		viewBinding.tvSort.setOnClickListener(v -> {
			changeSort();
		});


		// initList needs id, which comes from the arguments set by newInstance, and adapter, which
		// is made in initView.
		id = getArguments().getString("id");
		initList();
		BYPlayerManager.getInstance().setChange(this);
	}
	private void initList() {

		// 是否播放中
		if (BYPlayerManager.getInstance().getPlayType() == PlayModel.TYPE_ALBUM && TextUtils.equals(id, BYPlayerManager.getInstance().getAlbumId())) {
			// When the player holds this album, its sort, song list and page run are taken over,
			// and the header info is rebuilt from the player's album data.
			sort = BYPlayerManager.getInstance().getAlbum().getSort();
			listData = BYPlayerManager.getInstance().getPlayListData();
			adapter.notifyDataSetChanged();
			// The run and total are a copy of the player's, so only pages that the list lacks load.
			Page playerPage = BYPlayerManager.getInstance().getAlbumPage();
			// addPage is called with the list's next page until that page reaches the player's
			// next page, so load-more resumes where the player's run ends.
			page.initPage(playerPage.getStartIndex());
			while (page.getNextPage() < playerPage.getNextPage()) {
				page.addPage(page.getNextPage());
			}
			page.setTotalPage(playerPage.getTotalPage());
			updateAlbumInfo(null);
		} else {
			getList();
		}
		updateSortView();
	}

	private void updateAlbumInfo(AlbumBean bean) {

		// Header info is pushed only when the host is AlbumDetailActivity; a null bean is filled
		// from the player's current album and kept as albumInfo.
		if (getContext() instanceof AlbumDetailActivity) {
			if (bean == null) {
				bean = new AlbumBean();
				bean.setAlbumId(id);
				bean.setListenNum(BYPlayerManager.getInstance().getAlbum().getListenNum());
				bean.setSort(sort);
				bean.setDescription(BYPlayerManager.getInstance().getAlbum().getDescription());
				bean.setAlbumName(BYPlayerManager.getInstance().getAlbumName());
				bean.setLogo(BYPlayerManager.getInstance().getAlbumLogo());
				bean.setPageCount(BYPlayerManager.getInstance().getAlbum().getPageCount());
				bean.setSongCount(BYPlayerManager.getInstance().getAlbum().getTotal());
				bean.setTotal(BYPlayerManager.getInstance().getAlbum().getTotal());
				albumInfo = bean;
			}
			((AlbumDetailActivity) getContext()).updateAlbumInfo(bean);
		}
	}

	private void updateSortView() {
		if ("asc".equals(sort)) {
			TextViewUtils.setTextViewLeftDrawable(viewBinding.tvSort, R.mipmap.order_logo);
			viewBinding.tvSort.setText(R.string.order_);
		} else {
			TextViewUtils.setTextViewLeftDrawable(viewBinding.tvSort, R.mipmap.order_logo1);
			viewBinding.tvSort.setText(R.string.order_1);
		}
	}

	/**
	 * Ignored while a request runs. Otherwise the order flips, the label updates at once, and the
	 * current page reloads in the new order, replacing the list.
	 */
	private void changeSort() {
		if (isLoading) {
			return;
		}
		if ("asc".equals(sort)) {
			sort = "desc";
		} else {
			sort = "asc";
		}
		if (albumInfo != null) {
			albumInfo.setSort(sort);
		}
		updateSortView();
		getList(page.getCurIndex(), true);
	}

	/**
	 * Loads the first page from scratch: on success the list, header, sort label and page run all
	 * reset to the returned page number and page count. Errors get only HttpCallBack's default
	 * handling here.
	 */
	private void getList() {
		if (isLoading) {
			return;
		}
		isLoading = true;
		albumVM.getAlbumDetailsInfo(id, page.firstPage(), sort).observe(this, new HttpCallBack<BaseBean<AlbumBean>>() {
			@Override
			public void onSuccess(BaseBean<AlbumBean> data) {
				albumInfo = data.getData();
				updateAlbumInfo(albumInfo);
				updateSortView();
				listData.clear();
				listData.addAll(data.getData().getSongList());
				adapter.notifyDataSetChanged();
				page.initPage(albumInfo.getPageNo());
				page.setTotalPage(albumInfo.getPageCount());
			}

			@Override
			public void onFinish() {
				super.onFinish();
				isLoading = false;
				viewBinding.ptrFrameLayout.refreshComplete();
			}
		});
	}

	/**
	 * Replaces the list with the page returned for songId and restarts the run at that page. It
	 * leaves the page total, the header and the refresh animation untouched.
	 */
	private void getListBySongId(String songId, String albumId, String sort) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		albumVM.getAlbumDetailsBySongId(songId, albumId, sort).observe(this, new HttpCallBack<BaseBean<AlbumBean>>() {
			@Override
			public void onSuccess(BaseBean<AlbumBean> data) {
				albumInfo = data.getData();
				updateSortView();
				listData.clear();
				listData.addAll(data.getData().getSongList());
				adapter.notifyDataSetChanged();
				page.initPage(albumInfo.getPageNo());
			}

			@Override
			public void onFinish() {
				super.onFinish();
				isLoading = false;
			}
		});
	}

	@Override
	public void onSongChange() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onPosChange(int pos, int dur) {

	}

	@Override
	public void onStateChange(int state) {

	}

	@Override
	public void onPlayListInit() {

	}

	public void setPullRefresh(int progress) {
		// Pull-down is enabled only when progress is exactly 1; every other value disables it.
		viewBinding.ptrFrameLayout.setEnabled(progress == 1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player and the event bus hold this fragment as a listener; removing it here stops
		// them from calling it.
		BYPlayerManager.getInstance().removeChange(this);
		EventBus.getDefault().unregister(this);
	}

	private class RAdapter extends RecyclerView.Adapter<SongItemVH> {

		@NonNull
		@Override
		public SongItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new SongItemVH(ItemPlaySongListBinding.inflate(getLayoutInflater(), parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull SongItemVH holder, int position) {
			holder.update(listData.get(position), position);
		}

		@Override
		public int getItemCount() {
			// listData is replaced by the player's list in initList, and this check guards against
			// that list being null.
			return listData == null ? 0 : listData.size();
		}
	}

	private class SongItemVH extends RecyclerView.ViewHolder {

		ItemPlaySongListBinding viewBinding;

		public SongItemVH(ItemPlaySongListBinding viewBinding) {
			super(viewBinding.getRoot());
			this.viewBinding = viewBinding;
		}

		public void update(SongInfoBean bean, int position) {
			// The integer addition runs before the concatenation, so an index of 0 shows as "1".
			viewBinding.tvIndex.setText(bean.getIndex() + 1 + "");
			viewBinding.tvTitle.setText(bean.getSongName());
			viewBinding.tvDur.setText(bean.getDuration());
			// stored play progress, as "played/total"
			String mWord = MmkvManager.get(bean.getSongId(), "0");
			int curSec = 0;
			int totalSec = 0;
			// The default "0" has no slash, so progress stays 0 and the label is blank. For
			// example, "90/180" gives 90 and 180, so progress is 50 and the label reads 已播50%;
			// 180/180 or more shows as finished.
			if (!TextUtils.isEmpty(mWord) && mWord.contains("/")) {
				curSec = Integer.parseInt(mWord.split("/")[0]);
				if (mWord.split("/").length > 1) {
					totalSec = Integer.parseInt(mWord.split("/")[1]);
				}
			}
			int progress = 0;
			if (totalSec > 0) {
				progress = curSec * 100 / totalSec;
			}
			if (progress >= 100) {
				viewBinding.tvPlayState.setText("已播完");
				viewBinding.tvPlayState.setTextColor(0xff1c8d3b);
			} else {
				if (progress <= 0) {
					viewBinding.tvPlayState.setText("");
				} else {
					viewBinding.tvPlayState.setText("已播" + progress + "%");
					viewBinding.tvPlayState.setTextColor(0xffe78203);
				}
			}

			viewBinding.tvPlayNum.setText(FormatUtil.getTenThousandNumH(bean.getListenNum()));


			// The row of the song now playing is highlighted and shows a dot in place of its
			// number.
			if (TextUtils.equals(bean.getSongId(), BYPlayerManager.getInstance().getCurPlayItem().getId())) {
				viewBinding.tvTitle.setTextColor(0xff1c8d3b);
				viewBinding.tvIndex.setVisibility(View.INVISIBLE);
				viewBinding.vDot.setVisibility(View.VISIBLE);
			} else {
				viewBinding.tvTitle.setTextColor(0xff1a1a1a);
				viewBinding.tvIndex.setVisibility(View.VISIBLE);
				viewBinding.vDot.setVisibility(View.GONE);
			}
			viewBinding.getRoot().setOnClickListener(v -> {
				JumpUtils.jumpPlay(v.getContext());
				// On tap, the player gets the album with the whole loaded list, so playback starts
				// at this row's position and can go on through the other loaded songs.
				albumInfo.setSongList(listData);
				BYPlayerManager.getInstance().play(albumInfo, position);
			});

			boolean isDownload = DownloadService.getInstance().isDownloaded(bean.getSongId());
			YLog.i(" 是否下载 isDownload " + isDownload + " bean.getSongId() " + bean.getSongId());
			if (isDownload) {
				viewBinding.ivDownload.setImageResource(R.mipmap.ic_download1);
				viewBinding.ivDownload.setOnClickListener(null);
			} else {
				viewBinding.ivDownload.setImageResource(R.mipmap.ic_download2);
				viewBinding.ivDownload.setOnClickListener(v -> {
					// addToQueue's result decides the toast: true means the song was queued and
					// the row is redrawn, and false means it was already downloaded.
					if (DownloadService.getInstance().addToQueue(new DownloadTask(bean, albumInfo))) {
						YToast.shortToast(v.getContext(), "开始下载");
						adapter.notifyItemChanged(position);
					}else {
						YToast.shortToast(v.getContext(), "已经下载了");
					}
				});
			}
		}
	}

	@Subscribe
	public void onEvent(TaskChangeEvent event) {
		if (event != null && event.getTask() != null) {
			// state 4: download finished
			if (event.getTask().getState() == 4) {
				YLog.i("收到通知  下载完成");
				// The bus is registered in initView before adapter is made, hence the null check.
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		}
	}
}
