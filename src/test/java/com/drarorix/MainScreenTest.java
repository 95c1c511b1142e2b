/*
 * Drives MainActivity's three tabs, and the screens they open, under Robolectric. tab clicks a tab
 * button, runs the main looper so the fragment transaction commits, and returns the content
 * fragment's view. Tests then click inside that view and check through the shadow activity which
 * screen started and with what extras. The image test serves files from a local JDK HttpServer.
 * The last test checks the reward ad before and after MyApplication.ADS initialises the SDK.
 */
package com.drarorix;

import static com.drarorix.AppTest.assertStarted;
import static com.drarorix.AppTest.await;
import static com.drarorix.AppTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarorix.utils.MyApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/** The main screen's three tabs, and the brand, strategy and search screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View tab(MainActivity main, int tab) {
        // A tab of 0 means Layout1, the start tab, which needs no click.
        if (tab != 0) {
            click(main, tab);
            // commit is asynchronous, so the looper must run before findFragmentById returns the
            // new fragment.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
    }

    @Test
    public void brandGridOpensTheBrandsStrategies() {
        MainActivity main = main();
        GridView grid = tab(main, 0).findViewById(R.id.gv);
        // The grid shows eight brands. Clicking position 1 opens the second brand, whose id is the
        // string 2.
        assertEquals(8, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent intent = assertStarted(main, GameActivity.class);
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("飞利浦/Philips", intent.getStringExtra("name"));
    }

    @Test
    public void brandImageIsDownloadedAndAFailedOneStaysBlank() throws Exception {
        // A real PNG from the app's resources, so a successful download decodes to a bitmap.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/tp1.png"));
        AtomicInteger served = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only /logo.png gets 200 with the image. Any other path gets 404 with no body, which
            // the length -1 tells sendResponseHeaders.
            boolean found = exchange.getRequestURI().getPath().equals("/logo.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(png);
                }
            }
            // The counter goes up only after the body is closed, so served shows that a request
            // was fully answered.
            served.incrementAndGet();
        });
        server.start();
        try {
            MainActivity main = main();
            GridView grid = tab(main, 0).findViewById(R.id.gv);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();

            MyImageView missing = grid.getAdapter().getView(0, null, grid).findViewById(R.id.recommend_image);
            missing.setImageURL(base + "/none.png");
            await(() -> served.get() == 1);
            // After the 404 has been served, a short sleep and one more idle let any posted bitmap
            // reach the view before the blank check.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(missing.getDrawable());

            // This is a new item view, so the earlier failure cannot affect it.
            MyImageView image = grid.getAdapter().getView(0, null, grid).findViewById(R.id.recommend_image);
            image.setImageURL(base + "/logo.png");
            // This holds only once the background thread has posted the bitmap and the looper has
            // run that post.
            await(() -> image.getDrawable() != null);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void strategyListOpensTheDetail() {
        Intent brand = new Intent().putExtra("id", "3").putExtra("name", "Panasonic/松下");
        GameActivity game = Robolectric.buildActivity(GameActivity.class, brand).setup().get();
        // The title is the brand name followed by 攻略, and brand 3 has four strategies.
        assertEquals("Panasonic/松下攻略", game.getTitle().toString());
        ListView list = game.findViewById(R.id.llv);
        assertEquals(4, list.getAdapter().getCount());
        // Read from GameActivity's static list after the activity is built, so it is the entry
        // behind row 1.
        Strategy second = GameActivity.strategies.get(1);
        assertEquals("松下HHXZX305", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.title)).getText().toString());

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent detail = assertStarted(game, VideoPlayActivity.class);
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, detail).setup().get();
        assertEquals(second.getTitle(), ((TextView) play.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(second.getContent(), ((TextView) play.findViewById(R.id.tv_context)).getText().toString());
        assertEquals(second.getDescription(), ((TextView) play.findViewById(R.id.tv_str)).getText().toString());

        // An id with no strategies, 9 here, gives an empty list rather than an error.
        brand.putExtra("id", "9");
        game = Robolectric.buildActivity(GameActivity.class, brand).setup().get();
        assertEquals(0, ((ListView) game.findViewById(R.id.llv)).getAdapter().getCount());
    }

    @Test
    public void searchOpensTheFirstMatchingBrand() {
        MainActivity main = main();
        // search_layout's children are found by position: child 0 is the text field and child 1 is
        // the button.
        View layout2 = tab(main, R.id.tab2);
        ViewGroup searchLayout = layout2.findViewById(R.id.search_layout);
        ((EditText) searchLayout.getChildAt(0)).setText("松下");
        searchLayout.getChildAt(1).performClick();
        Intent search = assertStarted(main, Search.class);
        assertEquals("松下", search.getStringExtra("game"));

        // Search matches 松下 to the brand with id 3 and finishes itself.
        Search result = Robolectric.buildActivity(Search.class, search).setup().get();
        Intent game = assertStarted(result, GameActivity.class);
        assertEquals("3", game.getStringExtra("id"));
        assertEquals("Panasonic/松下", game.getStringExtra("name"));
        assertTrue(result.isFinishing());

        // Clicking the first child of a search_list row searches for its text: row 3 gives 松下 and
        // row 1 gives 欧普/OPPLE.
        ViewGroup searchList = layout2.findViewById(R.id.search_list);
        ((ViewGroup) searchList.getChildAt(3)).getChildAt(0).performClick();
        assertEquals("松下", assertStarted(main, Search.class).getStringExtra("game"));
        ((ViewGroup) searchList.getChildAt(1)).getChildAt(0).performClick();
        assertEquals("欧普/OPPLE", assertStarted(main, Search.class).getStringExtra("game"));
    }

    @Test
    public void searchWithNoMatchTellsAndCloses() {
        // MainActivity is built first so that Layout1 exists before Search scans the brand lists.
        main();
        Search result = Robolectric.buildActivity(Search.class, new Intent().putExtra("game", "无此品牌")).setup().get();
        assertEquals("没有找到相关攻略", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(result).getNextStartedActivity());
        assertTrue(result.isFinishing());
    }

    @Test
    public void mineTabChecksInShowsHistoryRewardAdAndExits() {
        MainActivity main = main();
        View layout3 = tab(main, R.id.tab3);
        // Check-in answers with a dialog, and history answers with a toast when it is empty.
        layout3.findViewById(R.id.my_qd).performClick();
        assertEquals("签到成功！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        layout3.findViewById(R.id.my_his).performClick();
        assertEquals("还没有浏览历史哦~", ShadowToast.getTextOfLatestToast());

        // Before the SDK is initialised, loading the reward ad fails. After MyApplication.ADS the
        // ad is cached, and both the reward-arrived and the close callbacks are logged under
        // Layout3.TAG.
        layout3.findViewById(R.id.my_ad).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("reward load fail"));
        MyApplication.ADS();
        layout3.findViewById(R.id.my_ad).performClick();
        assertEquals("reward cached success 2", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag(Layout3.TAG).stream().anyMatch(l -> l.msg.equals("reward onRewardArrived")));
        assertTrue(ShadowLog.getLogsForTag(Layout3.TAG).stream().anyMatch(l -> l.msg.equals("reward close")));

        // The exit item finishes the activity.
        layout3.findViewById(R.id.my_exit).performClick();
        assertTrue(main.isFinishing());
    }
}
