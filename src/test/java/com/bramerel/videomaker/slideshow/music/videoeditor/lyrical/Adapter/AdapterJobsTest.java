/*
 * Runs under Robolectric, building a plain Activity before each test and showing one adapter at a
 * time through show(), which sets a fresh RecyclerView as the content view and lays it out so rows
 * get bound. Tests then read the bound views with row() and text(), by adapter position and view
 * id. Taps go through performClick. Tests whose taps change rows call layout() again so the rows
 * are rebound. Tests whose taps start a screen read the next started Intent back from the
 * Activity's shadow.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Activity.VideoPlayActivity;
import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;
import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.widget.FilterItem;
import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.widget.TransferItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each adapter as a screen of the app uses it: created with the Activity and its lists, set on a
 * RecyclerView, and its bound rows read back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {
    /**
     * Framework drawable ids, passed to adapters that take image resource ids, giving two distinct
     * images.
     */
    private static final int PLAY = android.R.drawable.ic_media_play;
    private static final int PAUSE = android.R.drawable.ic_media_pause;

    /**
     * Gives each test its own directory, removed after the test; the Glide test writes its
     * thumbnail there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;

    @Before
    public void setUp() {
        // setup() drives the Activity through create, start and resume, so it can take a content
        // view and start other screens.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list and then measuring and laying it out is what makes RecyclerView
        // create and bind view holders; without it findViewHolderForAdapterPosition finds nothing.
        activity.setContentView(list);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Exact 1080 by 1920 specs give the list a full screen of height, room for every row these
        // tests use to be bound at the same time.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T row(RecyclerView list, int position, int id) {
        // If the position has no bound holder, this throws a NullPointerException; the cast is
        // unchecked, so a wrong T fails only where the result is used.
        return (T) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /**
     * Gives a growable ArrayList rather than the fixed-size list that Arrays.asList returns.
     */
    private static <T> ArrayList<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    // Job 1 and its rule: the accent tint starts on the first row and moves to the tapped one.

    private void assertTint(RecyclerView list, int position, int color) {
        ImageView icon = row(list, position, R.id.text);
        // PorterDuffColorFilter equality compares color and mode, so the bound drawable must carry
        // a MULTIPLY filter of exactly this color.
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY), icon.getDrawable().getColorFilter());
    }

    @Test
    public void aspectRatioTintsFirstRowBeforeAnyTap() {
        RecyclerView list = show(new AspectratioAdapter(activity, listOf(PLAY, PAUSE)));
        // Read from resources, so the expected tint follows whatever the app defines as its
        // accent.
        int accent = ContextCompat.getColor(activity, R.color.colorAccent);
        assertTint(list, 0, accent);
        assertTint(list, 1, Color.WHITE);
    }

    @Test
    public void aspectRatioTapMovesTintToTappedRow() {
        RecyclerView list = show(new AspectratioAdapter(activity, listOf(PLAY, PAUSE)));
        row(list, 1, R.id.linear).performClick();
        // Changes reach the row views only on the next layout pass, so the list is laid out again
        // before the tints are read.
        layout(list);
        assertTint(list, 0, Color.WHITE);
        assertTint(list, 1, ContextCompat.getColor(activity, R.color.colorAccent));
    }

    // Job 2 and its rule: the icon opens the store app, or the store page where no store app is.

    private void canOpen(String uri) {
        // Registers a handler for exactly this ACTION_VIEW URI, so that Intent resolves while the
        // other store URI finds none.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "viewer.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    private Uri tapAppIcon() {
        // With checkActivities on, starting an Intent that nothing resolves throws
        // ActivityNotFoundException. In the first store test the market URI resolves and is
        // started; in the second the market start throws, so the https page is expected instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RecyclerView list = show(new MoreAppsAdapter(activity, listOf("com.example.one"), listOf(""), listOf("One")));
        assertEquals("One", text(list, 0, R.id.text));
        row(list, 0, R.id.image).performClick();
        // The Intent the icon click started, whose data URI the two store tests compare.
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    @Test
    public void moreAppsIconOpensStoreApp() {
        canOpen("market://details?id=com.example.one");
        assertEquals("market://details?id=com.example.one", tapAppIcon().toString());
    }

    @Test
    public void moreAppsIconOpensStorePageWithoutStoreApp() {
        canOpen("https://play.google.com/store/apps/details?id=com.example.one");
        assertEquals("https://play.google.com/store/apps/details?id=com.example.one", tapAppIcon().toString());
    }

    // Jobs 3 and 4 and their rule: the check mark shows at the given index only.

    @Test
    public void filterListMarksGivenIndex() {
        // Index 1 marks the second row, "Cold", so only its check is visible.
        RecyclerView list = show(new MovieAdapter(activity, listOf(new FilterItem(PLAY, "Warm"), new FilterItem(PAUSE, "Cold")), 1));
        assertEquals("Cold", text(list, 1, R.id.filter_txt));
        assertNotNull(((ImageView) row(list, 1, R.id.filter_img)).getDrawable());
        assertEquals(View.GONE, row(list, 0, R.id.filter_check).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.filter_check).getVisibility());
    }

    @Test
    public void filterIndexOutsideListMarksNoRow() {
        // Index 2 equals the list size, so it matches no position and both checks stay GONE.
        RecyclerView list = show(new MovieAdapter(activity, listOf(new FilterItem(PLAY, "Warm"), new FilterItem(PAUSE, "Cold")), 2));
        assertEquals(View.GONE, row(list, 0, R.id.filter_check).getVisibility());
        assertEquals(View.GONE, row(list, 1, R.id.filter_check).getVisibility());
    }

    @Test
    public void transitionListMarksGivenIndex() {
        RecyclerView list = show(new MovieAdapter1(activity, listOf(new TransferItem(PLAY, "Fade"), new TransferItem(PAUSE, "Slide")), 0));
        assertEquals("Fade", text(list, 0, R.id.transfer_txt));
        assertNotNull(((ImageView) row(list, 0, R.id.transfer_img)).getDrawable());
        assertEquals(View.VISIBLE, row(list, 0, R.id.transfer_check).getVisibility());
        assertEquals(View.GONE, row(list, 1, R.id.transfer_check).getVisibility());
    }

    // Job 5

    @Test
    public void musicTextShowsOneRowPerString() {
        RecyclerView list = show(new MusicViewAdapter(activity, listOf("la la", "na na")));
        assertEquals("la la", text(list, 0, R.id.text));
        assertEquals("na na", text(list, 1, R.id.text));
    }

    // Jobs 6 and 7: a tap on a creation plays it.

    @Test
    public void creationTapPlaysThatVideo() {
        RecyclerView list = show(new MycreationAdapter(activity, listOf("/videos/one.mp4", "/videos/two.mp4")));
        // Tapping the second row should start an Intent carrying that row's path,
        // "/videos/two.mp4".
        row(list, 1, R.id.frame).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("/videos/two.mp4", started.getStringExtra("filepath"));

        // Building the player from the started Intent hands it the same extras, so the test covers
        // the path from tap to playback.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, started).setup().get();
        // The shadow records the path given and the last playback call, so START shows that
        // start() ran.
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video));
        assertEquals("/videos/two.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    // Job 8: Glide puts the thumbnail of a local image file into the round view.

    @Test
    public void onlineShowsTitleAndThumbnail() throws Exception {
        File thumbnail = folder.newFile("thumb.png");
        try (FileOutputStream out = new FileOutputStream(thumbnail)) {
            // A real 16 by 16 PNG, so Glide has an image it can decode from the path.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView list = show(new OnlineAdapter(activity, listOf(thumbnail.getPath()), listOf("Song"), listOf("")));
        assertEquals("Song", text(list, 0, R.id.text));
        ImageView image = row(list, 0, R.id.image);
        // Glide loads asynchronously, so right after binding the view holds no drawable yet.
        assertNull(image.getDrawable());
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time so
        // Glide's posted result gets applied.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    // Job 9

    @Test
    public void themesShowOneImagePerDrawable() {
        RecyclerView list = show(new ThemeAdapter(activity, listOf(PLAY, PAUSE)));
        // Two children means both theme rows were created and laid out.
        assertEquals(2, list.getChildCount());
        assertNotNull(((ImageView) row(list, 1, R.id.image)).getDrawable());
    }

    // Job 10, with a path that has no slash shown whole.

    @Test
    public void songsShowFileNameWithMusicIcon() {
        RecyclerView list = show(new songadapter(activity, listOf("/music/a.mp3", "b.mp3")));
        // "/music/a.mp3" is expected to show as "a.mp3", the text after its last slash.
        assertEquals("a.mp3", text(list, 0, R.id.text));
        assertEquals("b.mp3", text(list, 1, R.id.text));
        assertNotNull(((ImageView) row(list, 0, R.id.image)).getDrawable());
    }
}
