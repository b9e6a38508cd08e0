/*
 * Exercises downloading end to end. Downloads start from the player's download button, from an
 * album page's episode rows, and from the batch screen's checklist and range grid, and they are
 * watched on the downloading screen and the Download tab of I-listen. Before each test the
 * download database and the DownloadService singleton are reset, so tasks do not carry over
 * between tests. Checks combine toasts, row counts of recycler views forced through layout, files
 * under the app's files dir named by song id, and the address and playlist the player manager
 * holds after a delete. Network state is switched through the shadow ConnectivityManager.
 */
package com.bj.boyu;

import static com.bj.boyu.HistoryTest.laidOut;
import static com.bj.boyu.HistoryTest.listenPage;
import static com.bj.boyu.HistoryTest.playFromHome;
import static com.bj.boyu.HistoryTest.reopen;
import static com.bj.boyu.HistoryTest.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.adapter.bean.DownloadingItemBean;
import com.bj.boyu.adapter.vh.DownloadingVH;
import com.bj.boyu.databinding.ItemDownloadingBinding;
import com.bj.boyu.databinding.ItemListenHeaderRvItemBinding;
import com.bj.boyu.databinding.ItemListenRvItemBinding;
import com.bj.boyu.download.DownloadDBHelpler;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.download.DownloadTask;
import com.bj.boyu.fragment.BatchDownFragment;
import com.bj.boyu.fragment.MyDownloadFragment;
import com.bj.boyu.fragment.PlayFragment;
import com.bj.boyu.fragment.PlaySongListFragment;
import com.bj.boyu.fragment.SelectionFragment;
import com.bj.boyu.player.BYPlayerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** Downloads: from the player, the downloading screen, and the downloaded albums of I-listen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {

    @Before
    public void freshStores() throws Exception {
        reopen(DownloadDBHelpler.class);
        // reopen rebuilds the database helper. Setting the service's static mInstance to null
        // makes the next getInstance build a fresh service with no tasks from an earlier test.
        java.lang.reflect.Field f = DownloadService.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static PlayFragment player(PlayActivity play) {
        return page(play, PlayFragment.class);
    }

    /**
     * Returns the first fragment in the activity's support fragment manager that is an instance of
     * cls. Child managers are not searched. get() throws NoSuchElementException when no such page
     * is attached, so a missing page fails the test at once.
     */
    private static <F> F page(androidx.fragment.app.FragmentActivity a, Class<F> cls) {
        return cls.cast(a.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get());
    }

    /**
     * True only when every id has a completed task in the service and its file exists, so a task
     * without a file, or a file without a task, counts as not downloaded. With no ids it returns
     * true.
     */
    private static boolean downloaded(String... songIds) {
        for (String id : songIds) if (DownloadService.getInstance().getCompleteTask(id) == null || !file(id).exists()) return false;
        return true;
    }

    /**
     * A downloaded episode is expected at download/<songId> under the application's files dir,
     * with no extension.
     */
    private static File file(String songId) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/" + songId);
    }

    /**
     * On sets a connected Wi-Fi NetworkInfo as the active network. Off sets it to null, which the
     * app sees as no network.
     */
    private static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * The Download tab once its list has shown. The download service starts with it, and the
     * service's start-up pass on its own thread drops a finished task whose file it did not list,
     * so it must run well before a download starts, not race with the tap that creates the service.
     */
    private static MyDownloadFragment downloadTab(MainActivity main) {
        MyDownloadFragment downloads = listenPage(main, MyDownloadFragment.class);
        // A single child means the list shows only its header row, with no album yet.
        waitFor("the header", () -> laidOut(downloads.viewBinding.rv).getChildCount() == 1);
        return downloads;
    }

    /** The address that the player plays. */
    private static String playing() throws Exception {
        // Reads the private curPlayUrl of the player manager singleton. It holds either the served
        // URL or a local file path, which lets tests tell streaming from playing a file.
        java.lang.reflect.Field f = BYPlayerManager.class.getDeclaredField("curPlayUrl");
        f.setAccessible(true);
        return (String) f.get(BYPlayerManager.getInstance());
    }

    @Test
    public void anEpisodeDownloadedFromThePlayerPlaysFromItsFileAlsoFromTheDownloadTabUntilDeleted() throws Exception {
        MainActivity main = startApp();
        downloadTab(main);
        PlayActivity play = playFromHome(main, "剑心");
        // The address is captured before downloading. The downloaded bytes are compared with what
        // it serves, and it is reused later to build the next episode's address.
        String served = playing();
        PlayFragment pf = player(play);
        // The first tap toasts 开始下载 at once. The second toast appears only after the file is
        // written and the player has moved to it.
        pf.viewBinding.tvDownload.performClick();
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        waitFor("the local file", () -> ShadowToast.showedToast("下载成功，已切换到本地播放"));
        try (InputStream in = new URL(served).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(file("109001").toPath()));
        }

        // A second tap on an episode that is already downloaded is refused with a toast instead of
        // starting another task.
        pf.viewBinding.tvDownload.performClick();
        assertEquals("已经下载了", ShadowToast.getTextOfLatestToast());

        play.finish();
        MyDownloadFragment downloads = listenPage(main, MyDownloadFragment.class);
        RecyclerView rv = downloads.viewBinding.rv;
        // Two children: the header plus the one album row.
        waitFor("the album row", () -> laidOut(rv).getChildCount() == 2);
        ItemListenRvItemBinding row = ItemListenRvItemBinding.bind(rv.getChildAt(1));
        assertEquals("剑心", row.tvTitle.getText().toString());
        assertEquals("1集", row.duration.getText().toString());
        touch(rv.getChildAt(1));
        waitFor("the player", () -> shadowOf(main).peekNextStartedActivity() != null);
        next(main);
        // Opened from the Download tab, the player uses the local file path instead of the served
        // URL.
        assertEquals(file("109001").getPath(), playing());

        // Deleting the album removes the file of the episode that is playing. The player then
        // moves to 109002 at its served address, at index 0 of a five-episode list, so the deleted
        // episode has left the playlist.
        row.delDownload.performClick();
        click(main, "确定");
        waitFor("no album", () -> laidOut(rv).getChildCount() == 1);
        assertFalse(file("109001").exists());
        assertEquals(served.replace("109001", "109002"), playing());
        assertEquals(0, BYPlayerManager.getInstance().getPlayIndex());
        assertEquals("109002", BYPlayerManager.getInstance().getPlayListData().get(0).getSongId());
        assertEquals(5, BYPlayerManager.getInstance().getPlayListData().size());
    }

    /** Taps a button as a user does: only where it is on screen. */
    private static void press(View button) {
        assertTrue(button.isShown());
        touch(button);
    }

    /** The batch download screen of the album that plays, through its album page's 选集. */
    private static BatchDownloadActivity batchScreen(PlayActivity play) {
        player(play).viewBinding.ivPlayAlbum.performClick();
        AlbumDetailActivity detail = next(play);
        waitFor("the episodes", () -> texts(detail).contains("第2集 旧信"));
        page(detail, PlaySongListFragment.class).viewBinding.selectJi.performClick();
        return next(detail);
    }

    /** Deletes the downloads of the Download tab's one album. */
    private static void deleteTheAlbum(MainActivity main) {
        RecyclerView rv = listenPage(main, MyDownloadFragment.class).viewBinding.rv;
        waitFor("the album row", () -> laidOut(rv).getChildCount() == 2);
        ItemListenRvItemBinding.bind(rv.getChildAt(1)).delDownload.performClick();
        click(main, "确定");
        waitFor("no album", () -> laidOut(rv).getChildCount() == 1);
    }

    /** Opens the album of the Download tab's first row in the player. */
    private static PlayActivity fromDownloadTab(MainActivity main) {
        RecyclerView rv = listenPage(main, MyDownloadFragment.class).viewBinding.rv;
        waitFor("the album row", () -> laidOut(rv).getChildCount() == 2);
        touch(rv.getChildAt(1));
        waitFor("the player", () -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main);
    }

    @Test
    public void laterPagesPlayTheirFilesTheAlbumOnKeepsItsEpisodeAndADeleteTakesOutItsEpisodesOnly() throws Exception {
        MainActivity main = startApp();
        downloadTab(main);
        PlayActivity play = playFromHome(main, "长安旧梦");
        BatchDownloadActivity batch = batchScreen(play);
        SelectionFragment chosen = page(batch, SelectionFragment.class);
        waitFor("the checklist", () -> laidOut(chosen.viewBinding.rv).getChildCount() > 2);
        // Child 1 of the checklist is episode 2, song 101002, as the wait below confirms.
        chosen.viewBinding.rv.getChildAt(1).findViewById(R.id.ll_root).performClick();
        chosen.viewBinding.toDownload.performClick();
        RecyclerView grid = page(batch, BatchDownFragment.class).viewBinding.rv;
        waitFor("the ranges", () -> laidOut(grid).getChildCount() == 3);
        // Grid child 1 is the second range, episodes 21-40.
        grid.getChildAt(1).findViewById(R.id.ll_root).performClick();
        page(batch, BatchDownFragment.class).viewBinding.toDownload.performClick();
        // Prefixing 21 through 40 with 1010 gives the twenty ids 101021 to 101040.
        String[] pageTwo = java.util.stream.IntStream.rangeClosed(21, 40).mapToObj(i -> "1010" + i).toArray(String[]::new);
        waitFor("episode 2 and episodes 21-40", () -> downloaded("101002") && downloaded(pageTwo));
        String served = playing();
        batch.finish();
        play.finish();
        // Playing and closing 剑心 leaves that album as the one loaded before the Download tab opens
        // 长安旧梦.
        playFromHome(main, "剑心").finish();

        PlayFragment pf = player(fromDownloadTab(main));
        // Only episode 2 and episodes 21-40 are downloaded, yet the player opens at episode
        // 101001.
        waitFor("episode 1", () -> "101001".equals(BYPlayerManager.getInstance().getCurPlayItem().getId()));
        pf.viewBinding.ivPlayNext.performClick();
        assertEquals(file("101002").getPath(), playing());
        // From episode 2, eighteen taps reach episode 20, and one more reaches 21, which is on the
        // album's second page and must still play from its file.
        for (int i = 0; i < 18; i++) pf.viewBinding.ivPlayNext.performClick();
        pf.viewBinding.ivPlayNext.performClick();
        waitFor("episode 21 from page 2", () -> "101021".equals(BYPlayerManager.getInstance().getCurPlayItem().getId()));
        assertEquals(file("101021").getPath(), playing());

        // Opening the same album again while it is loaded keeps episode 21 instead of restarting
        // at the first episode.
        fromDownloadTab(main);
        waitFor("the album opened again", () -> true);
        assertEquals(file("101021").getPath(), playing());

        deleteTheAlbum(main);
        waitFor("nothing downloaded", () -> !file("101040").exists());
        // After the delete the player is on 101020 at its served address, built from the address
        // captured for 101001. The playlist holds 19 ids ending in 101020: episodes 1-20 without
        // the deleted 101002.
        assertEquals(served.replace("101001", "101020"), playing());
        List<String> left = BYPlayerManager.getInstance().getPlayListData().stream().map(s -> s.getSongId()).collect(java.util.stream.Collectors.toList());
        assertEquals(19, left.size());
        assertFalse(left.contains("101002"));
        assertEquals("101020", left.get(18));
    }

    @Test
    public void anEpisodeDownloadedWhileItsAlbumIsOnButNotPlayingPlaysFromItsFile() throws Exception {
        MainActivity main = startApp();
        downloadTab(main);
        PlayActivity play = playFromHome(main, "剑心");
        PlayFragment pf = player(play);
        // The play button is pressed once more, so the album stays loaded but is not playing while
        // episode 2 downloads.
        pf.viewBinding.ivPlay.performClick();
        pf.viewBinding.ivPlayAlbum.performClick();
        AlbumDetailActivity detail = next(play);
        RecyclerView rows = page(detail, PlaySongListFragment.class).viewBinding.rv;
        // Six rows, one per episode. Child 1 is episode 109002, not the one that is current.
        waitFor("the episodes", () -> laidOut(rows).getChildCount() == 6);
        rows.getChildAt(1).findViewById(R.id.ivDownload).performClick();
        waitFor("episode 2", () -> downloaded("109002"));
        // No switch-to-local toast appears, because the downloaded episode is not the one playing.
        assertFalse(ShadowToast.showedToast("下载成功，已切换到本地播放"));
        detail.finish();
        // Moving on to the next episode then plays its downloaded file.
        pf.viewBinding.ivPlayNext.performClick();
        assertEquals(file("109002").getPath(), playing());
        play.finish();
        // Deleting the album while 109002 is current moves the player to 109003 and drops 109002
        // from the six episodes, leaving five.
        deleteTheAlbum(main);
        assertEquals(5, BYPlayerManager.getInstance().getPlayListData().size());
        assertEquals("109003", BYPlayerManager.getInstance().getCurPlayItem().getId());
    }

    @Test
    public void aDeleteWhileAnInteractiveDramaPlaysEndsAndTheDramaPlaysOn() throws Exception {
        MainActivity main = startApp();
        downloadTab(main);
        PlayActivity play = playFromHome(main, "剑心");
        player(play).viewBinding.tvDownload.performClick();
        waitFor("episode 1", () -> downloaded("109001"));
        play.finish();
        click(main, "互动剧");
        // Opening an interactive drama makes it the current item, so the downloaded album is no
        // longer the one playing.
        PlayerTest.openFromList(main, "青丘迷途").finish();
        String drama = BYPlayerManager.getInstance().getCurPlayItem().getId();

        // The delete removes the file and every task, but the drama stays current and keeps
        // playing.
        deleteTheAlbum(main);
        assertFalse(file("109001").exists());
        assertTrue(DownloadService.getInstance().getTasks().isEmpty());
        assertEquals(drama, BYPlayerManager.getInstance().getCurPlayItem().getId());
        assertTrue(BYPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void downloadsWaitWithoutNetworkAndArePausedResumedOrDeleted() {
        MainActivity main = startApp();
        MyDownloadFragment downloads = downloadTab(main);
        PlayActivity play = playFromHome(main, "青丘引");
        PlayFragment pf = player(play);
        // Without a network the first tap toasts that downloading is not possible, yet a task is
        // still queued. After one second on the next episode, a second tap queues another task,
        // which gives the two counted below.
        network(false);
        pf.viewBinding.tvDownload.performClick();
        assertTrue(ShadowToast.showedToast("无网络，不可下载"));
        pf.viewBinding.ivPlayNext.performClick();
        advance(1000);
        pf.viewBinding.tvDownload.performClick();
        play.finish();

        listenPage(main, MyDownloadFragment.class);
        // The header row shows how many tasks are queued.
        ItemListenHeaderRvItemBinding header = ItemListenHeaderRvItemBinding.bind(downloads.viewBinding.rv.getChildAt(0));
        assertEquals("2个下载中", header.downloadCount.getText().toString());
        header.downDetails.performClick();
        DownLoadingActivity loading = next(main);
        RecyclerView rv = loading.getViewBinding().rv;
        waitFor("two tasks", () -> laidOut(rv).getChildCount() == 2);
        ItemDownloadingBinding first = ItemDownloadingBinding.bind(rv.getChildAt(0));
        // Only the first task is downloading. The second shows the waiting text.
        assertEquals("下载中...", first.downloadState.getText().toString());
        assertEquals("等待中...", ItemDownloadingBinding.bind(rv.getChildAt(1)).downloadState.getText().toString());
        click(loading, "全部暂停");
        // After pausing all, both rows show the same waiting text that a queued task shows.
        waitFor("all paused", () -> texts(laidOut(rv)).stream().filter("等待中..."::equals).count() == 2);
        click(loading, "全部开始");
        waitFor("resumed", () -> "下载中...".equals(ItemDownloadingBinding.bind(laidOut(rv).getChildAt(0)).downloadState.getText().toString()));

        // The second task, episode 102002, is deleted after confirmation, leaving one row. Its
        // file never appears.
        ItemDownloadingBinding.bind(rv.getChildAt(1)).deleteBtn.performClick();
        click(loading, "确认");
        waitFor("one task", () -> laidOut(rv).getChildCount() == 1);

        // With the network back, the first tap on the row's button pauses it and the second
        // restarts it. A finished task leaves this list, so zero rows means the download is done.
        network(true);
        ItemDownloadingBinding.bind(rv.getChildAt(0)).downloadBtn.performClick();
        waitFor("paused", () -> "等待中...".equals(ItemDownloadingBinding.bind(laidOut(rv).getChildAt(0)).downloadState.getText().toString()));
        ItemDownloadingBinding.bind(rv.getChildAt(0)).downloadBtn.performClick();
        waitFor("done", () -> laidOut(rv).getChildCount() == 0);
        assertTrue(file("102001").exists());
        assertFalse(file("102002").exists());

        loading.finish();
        // The finished episode now shows as an album row under the header.
        waitFor("the album", () -> laidOut(downloads.viewBinding.rv).getChildCount() == 2);
        // The header's edit button opens a dialog that asks to clear all downloads. Confirming
        // removes the album row and its file.
        ItemListenHeaderRvItemBinding.bind(downloads.viewBinding.rv.getChildAt(0)).ivEdit.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否清空所有下载内容"));
        click(main, "确认");
        waitFor("nothing downloaded", () -> laidOut(downloads.viewBinding.rv).getChildCount() == 1);
        assertFalse(file("102001").exists());
    }

    @Test
    public void aDownloadingRowShowsTheShareOfALargeFileDone() {
        ItemDownloadingBinding row = ItemDownloadingBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        DownloadTask task = new DownloadTask();
        task.setTotalSize(2000000);
        task.setProgressSize(500000);
        new DownloadingVH(row).update(new DownloadingItemBean(task), 0);
        // The bar holds the byte count itself: 500000 of 2000000 reads as 500000, not as 25
        // percent.
        assertEquals(500000, row.downloadProcess.getProgress());
    }

    @Test
    public void chosenEpisodesAndRangesDownloadFromTheBatchScreen() {
        MainActivity main = startApp();
        PlayActivity play = playFromHome(main, "长安旧梦");
        BatchDownloadActivity batch = batchScreen(play);

        SelectionFragment chosen = page(batch, SelectionFragment.class);
        RecyclerView rv = chosen.viewBinding.rv;
        waitFor("the checklist", () -> laidOut(rv).getChildCount() > 2);
        // The album has 45 episodes, and the checklist shows one page of 20 of them.
        assertEquals("共45集", chosen.viewBinding.allNum.getText().toString());
        press(chosen.viewBinding.toDownload);
        // Download with nothing ticked shows no tips.
        assertEquals(View.GONE, chosen.viewBinding.downloadTips.getVisibility());
        // The first press of select all ticks the page's 20, and the second press clears them.
        press(chosen.viewBinding.selectAll);
        assertEquals("已选20集", chosen.viewBinding.selectNum.getText().toString());
        press(chosen.viewBinding.selectAll);
        laidOut(rv).getChildAt(0).findViewById(R.id.ll_root).performClick();
        laidOut(rv).getChildAt(1).findViewById(R.id.ll_root).performClick();
        assertEquals("已选2集", chosen.viewBinding.selectNum.getText().toString());
        // After the first two rows are ticked and downloaded, the tips show and row 0 is marked
        // downloaded. Episode 3 is never fetched.
        press(chosen.viewBinding.toDownload);
        assertTrue(chosen.viewBinding.downloadTips.isShown());
        waitFor("two episodes", () -> downloaded("101001", "101002"));
        assertFalse(file("101003").exists());
        assertEquals(View.VISIBLE, laidOut(rv).getChildAt(0).findViewById(R.id.tvDownloaded).getVisibility());

        chosen.viewBinding.batchShow.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A second tap right away leaves the popup showing. Taps 700 ms apart close it and then
        // open it again, this time with the up arrow on the right.
        chosen.viewBinding.batchShow.performClick();
        assertTrue(pop.isShowing());
        advance(700);
        chosen.viewBinding.batchShow.performClick();
        assertFalse(pop.isShowing());
        advance(700);
        chosen.viewBinding.batchShow.performClick();
        assertEquals(R.mipmap.ic_arrow_top, shadowOf(chosen.viewBinding.batchShow.getCompoundDrawables()[2]).getCreatedFromResId());
        // Choosing 21-40 in the popup reloads the checklist, with episode 21 first.
        AlbumDetailTest.relayout(pop.getContentView());
        AlbumDetailTest.tap(viewWithText(pop.getContentView(), "21-40"));
        waitFor("episodes 21-40", () -> "第21集 雨夜来客".equals(texts(laidOut(rv)).get(0)));
        laidOut(rv).getChildAt(0).findViewById(R.id.ll_root).performClick();
        press(chosen.viewBinding.toDownload);
        waitFor("episode 21", () -> downloaded("101021"));

        BatchDownFragment ranges = page(batch, BatchDownFragment.class);
        RecyclerView grid = ranges.viewBinding.rv;
        // 45 episodes in ranges of 20 give 1-20, 21-40 and 41-45.
        waitFor("the ranges", () -> texts(laidOut(grid)).equals(List.of("1-20", "21-40", "41-45")));
        // Select all counts all 45. After clearing, ticking only the last range counts its 5.
        press(ranges.viewBinding.selectAll);
        assertEquals("下载（45）", ranges.viewBinding.toDownload.getText().toString());
        press(ranges.viewBinding.selectAll);
        laidOut(grid).getChildAt(2).findViewById(R.id.ll_root).performClick();
        assertEquals("下载（5）", ranges.viewBinding.toDownload.getText().toString());
        press(ranges.viewBinding.toDownload);
        waitFor("the range", () -> downloaded("101041", "101042", "101043", "101044", "101045"));
        assertFalse(file("101040").exists());
        // The tips line opens the downloading screen.
        press(ranges.viewBinding.downloadTips);
        assertEquals(DownLoadingActivity.class.getName(), shadowOf(batch).getNextStartedActivity().getComponent().getClassName());
    }
}
