package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import R.*;
import android.app.*;
import android.content.*;
import android.database.sqlite.SQLiteDatabase;
import android.os.*;
import app.click.ClickEventManager;
import app.config.ActionHandler;
import app.prefs.PrefsStore;
import com.ss.android.socialbase.downloader.e.dl;
import compliance.*;
import java.io.*;
import java.util.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Helpers in app/ and R/ that the ad SDK calls
@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {
  Application app = RuntimeEnvironment.getApplication();
  admodel.NativeDownloadModel nm = new admodel.NativeDownloadModel();
  List<Object> got = new ArrayList<>();

  @Before public void setUp() {
    com.britedex.xiangyan.AppState.reset();
    com.bytedance.sdk.openadsdk.TTAdSdk.init(app, support.AdManagerHolder.buildConfig());
  }

  static String log(String tag) {
    shadowOf(Looper.getMainLooper()).idle();
    String s = "";
    for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag)) s += i.msg + "\n";
    return s;
  }

  Intent next() {
    return shadowOf(app).getNextStartedActivity();
  }

  static final String R1 = "{'req_id':'r1'}";

  // Stores clicks with req_id r1, given as pairs: days ago, ad id
  ClickEventManager clicks(long... dayAd) {
    var m = ClickEventManager.getInstance();
    for (int i = 0; i < dayAd.length; i += 2)
      ((SQLiteDatabase) m.store).execSQL("INSERT INTO click_event(" + String.join(",", P.b_2.a) + ") VALUES(?,?,?)",
          new Object[]{System.currentTimeMillis() - dayAd[i] * 86400000, dayAd[i + 1], "r1"});
    return m;
  }

  // A click stored 13 days ago with the ad id and req_id is found
  @Test public void clickFound() {
    assertTrue(clicks(13, 5).hasClickRecord(5, R1));
  }

  // Older than 14 days, other ad or req_id, id 0, empty extra, no req_id, bad JSON (logged)
  @Test public void clickNotFound() {
    var m = clicks(15, 6, 0, 5, 0, 0);
    assertFalse(m.hasClickRecord(6, R1));
    assertFalse(m.hasClickRecord(5, "{'req_id':'r2'}"));
    assertFalse(m.hasClickRecord(7, R1));
    assertFalse(m.hasClickRecord(0, R1));
    assertFalse(m.hasClickRecord(5, ""));
    assertFalse(m.hasClickRecord(5, "{}"));
    assertFalse(m.hasClickRecord(5, "{"));
    assertEquals(1, ShadowLog.getLogsForTag("wp").size());
  }

  // Download callbacks log, active sets the flag, idle clears it; dialog answers reach the
  // stored listeners (positive -1, negative -2, cancel), null ones skipped
  @Test public void clickListeners() {
    var f = new B0.f_2();
    var d = new ClickEventManager(f);
    d.onDownloadActive(9, 4, "f", "A");
    assertTrue(f.b.d);
    d.onIdle();
    assertFalse(f.b.d);
    assertEquals("onDownloadActive==totalBytes=9,currBytes=4,fileName=f,appName=A\n", log("DML"));
    var l = new J.f_2();
    l.b = l.c = (di, w) -> got.add(w);
    l.d = got::add;
    var di = new Dialog(app);
    var c = new ClickEventManager(l);
    c.z(di);
    c.g(di);
    c.dl(di);
    c.dl(null);
    new ClickEventManager(new J.f_2()).z(di);
    assertEquals(List.of(-1, -2, di), got);
  }

  // A compliance response with a package is cached under the ad id, icon preloaded: true
  @Test public void compliance() {
    boolean[] ok = {false};
    new ActionHandler(5, ok, new ComplianceRequest(8, 9))
        .onResponse("{'package':{'icon_url':'u','permissions':[{'permission_name':'p'}]}}");
    assertTrue(ok[0]);
    assertEquals("p", ComplianceCache.infoMap.get(8L).permissions.get(0).first);
    assertEquals("preload key=8 extra_id=9 url=u\n", log("IconPreloader"));
  }

  // Ad id 0 keys by extra id; none, empty, bad response or permission: 7 and false; onError: 2
  @Test public void complianceBranches() {
    boolean[] ok = {false};
    new ActionHandler(5, ok, new ComplianceRequest(0, 4)).onResponse("{'package':{'a':1}}");
    assertTrue(ok[0] && ComplianceCache.infoMap.containsKey(4L));
    var h = new ActionHandler(5, ok, new ComplianceRequest(3, 4));
    for (String r : new String[]{"{}", "{'package':{}}", "x", "{'package':{'permissions':[1]}}", null}) {
      ok[0] = true;
      if (r == null) h.onError(null); else h.onResponse(r);
      assertFalse(ok[0]);
    }
    assertFalse(ComplianceCache.infoMap.containsKey(3L));
    assertEquals("compliance code=7 extra_id=4\n".repeat(4) + "compliance code=2 extra_id=4\n", log("ComplianceEvents"));
  }

  // Market: a decoded "a" goes to the delegate, else market details open: 5; bad JSON 6; onError 7
  @Test public void market() {
    var h = new ActionHandler(0, new JSONObject(), new applink.MarketRequest(app, "p", new model.AdModelInfo()));
    h.onResponse("{'a':'Z28='}"); // base64 of "go"
    assertTrue(log("TTDelegateActivity").startsWith("market package=p ad_id=0 info=go "));
    h.onResponse("{}");
    h.onResponse("bad");
    h.onError(new Exception("boom"));
    String u = "market://details?id=p", l = log("AppLinkUtils");
    for (int c = 5; c < 8; c++) {
      assertEquals(u, next().getDataString());
      assertTrue(l.contains("code=" + c + " type=5 url=" + u));
    }
    assertTrue(l.contains("boom"));
  }

  // Pause-optimise: accept sends confirm, decline sends cancel and calls the cancel callback
  @Test public void pauseOptimise() {
    pause.PauseOptimiseState.current = new pause.PauseOptimiseState();
    new ActionHandler(0, nm, null).onAccepted();
    assertNull(pause.PauseOptimiseState.current);
    new ActionHandler(0, nm, (downloader.PauseCancelCallback) got::add).onDeclined();
    assertEquals(List.of(nm), got);
    assertTrue(log("AdEventSender").matches(".*pause_optimise.*confirm.*\n.*pause_optimise.*cancel.*\n"));
  }

  // App-link dialog: the URL only with app_link_opt 1, then the package; outcomes reported;
  // confirm, cancel and dismiss finish the delegate activity
  @Test public void appLinkDialog() {
    var opt = com.ss.android.socialbase.downloader.i.z_2.dl().values;
    opt.put("app_link_opt", 1);
    nm.openUrl = "x://ok";
    nm.packageName = app.getPackageName();
    for (int k = 0; k < 3; k++) {
      var a = Robolectric.setupActivity(com.ss.android.downloadlib.activity.TTDelegateActivity.class);
      var d = new Dialog(a);
      d.show();
      var h = new ActionHandler(0, nm, a);
      if (k == 0) h.onConfirm(d); else if (k == 1) h.onCancel(d); else h.onDismiss(d);
      assertTrue(a.isFinishing());
      assertEquals(k == 2, d.isShowing());
    }
    assertEquals("x://ok", next().getDataString());
    shadowOf(app).checkActivities(true); // x:// no longer opens
    new ActionHandler(0, nm, null).onConfirm(null);
    assertEquals(nm.packageName, next().getComponent().getPackageName());
    opt.clear();
    nm.packageName = "no.such";
    new ActionHandler(0, nm, null).onConfirm(null);
    assertNull(next());
    assertTrue(log("AppLinkReporter").matches("url_opened.*\nurl_open_failed.*\npackage_opened.*\npackage_open_failed.*\n"));
  }

  // Deep-link results report success/failure; a failed install result starts the stored backup once
  @Test public void results() {
    new ActionHandler(0, null, nm).onResult(true);
    new ActionHandler(0, null, nm).onResult(false);
    var v = new dl();
    v.rg().put("intent", new Intent("b"));
    model.ModelManager.INSTANCE.nativeModels.put(v, nm);
    var j = new JSONObject();
    var h = new ActionHandler(1, v, j);
    h.onResult(false);
    assertEquals("b", next().getAction());
    assertEquals(1, j.opt("backup"));
    h.onResult(false);
    assertNull(next());
    assertEquals(2, j.opt("backup"));
    h.onResult(true);
    model.ModelManager.INSTANCE.nativeModels.clear();
    h.onResult(true);
    assertTrue(log("AdEventSender").matches(
        ".*deeplink_success.*\n.*deeplink_failed.*\n(.*installer_delay_failed.*\n){2}.*installer_delay_success.*\n"));
  }

  // Denied storage permission: toast, report, then the response is forwarded
  @Test public void storageDenied() {
    new ActionHandler(3, new downloadapi.PermissionCallback() {
      public void onAccepted() {}
      public void onResponse(String r) { got.add(r); }
    }, new downloader.PendingDownload(new DownloadRequest(null, 0, null, null, 0, null), 12)).onResponse("r");
    assertEquals("您已禁止使用存储权限，请授权后再下载", ShadowToast.getTextOfLatestToast());
    assertEquals("permission_denied download_id=12 code=1 extra=null\n", log("AdEventSender"));
    assertEquals(List.of("r"), got);
  }

  // DialogTask shows its dialog and tells it is showing; a handler task posts its wrapper
  @Test public void dialogTask() {
    var t = new DialogTask(2);
    t.z();
    assertFalse(t.g());
    t.payload = new Dialog(Robolectric.setupActivity(Activity.class));
    assertFalse(t.g());
    t.z();
    assertTrue(t.g());
    DialogTask.forHandler(new Handler(Looper.getMainLooper())).z();
    assertEquals("run\n", log("a_2"));
  }

  // A failing wrapper does not stop the rest; a file opens read-only
  @Test public void dialogTaskErrors() throws Exception {
    var t = DialogTask.forHandler(new Handler(Looper.getMainLooper()));
    ((List) t.payload).add(0, new v.a_2(null));
    t.z();
    assertEquals("run\n", log("a_2"));
    var f = new File(app.getFilesDir(), "f");
    new FileOutputStream(f).close();
    var r = (RandomAccessFile) new DialogTask(f).payload;
    assertThrows(IOException.class, () -> r.write(1));
    r.close();
  }

  // Answers: 7 yes records P, 7 no posts the pending runnable, 5/4 no clear a flag, others
  // ignored, z_2.f only on yes; the step callback gets code + 1
  @Test public void completionCallback() {
    var owner = new DialogTask(0);
    var p = new java.util.concurrent.ConcurrentHashMap<Long, Runnable>();
    owner.payload = p;
    var item = new g0.b_2();
    item.a = 9;
    var d = new o_2();
    int[] n = {0}, codes = {7, 7, 5, 5, 4, 4, 3};
    for (int i = 0; i < 7; i++) {
      p.put(9L, () -> n[0]++);
      new DownloadCompletionCallback(owner, d, codes[i], item).z(i % 2 == 0);
    }
    String r = "R id=9 success=true type=1\nR id=9 success=false type=1\n";
    assertEquals("P id=9 type=1\n" + r + r + r.replace('1', '2'), log("D0.k"));
    assertEquals(1, n[0]);
    assertFalse(d.bFlag || d.gFlag);
    assertEquals("f\n".repeat(3), log("z_2"));
    new DownloadCompletionCallback((x, k, g) -> n[0] = k, 4, new dl(), null).z();
    assertEquals(5, n[0]);
  }

  // Retry toast notifies listeners and handler (-4) only when listeners exist; network toast
  @Test public void errorToast() {
    var d = new o_2();
    d.g_3 = new dl();
    O.o_2.d().downloads.put("k", d);
    new DownloadErrorToast("k").run();
    assertEquals("下载失败，请重试！", ShadowToast.getTextOfLatestToast());
    assertEquals(0, d.g_3.status);
    int[] n = {0};
    d.e_3.put(1, (q0.a_2) () -> n[0]++);
    new DownloadErrorToast("k").run();
    O.o_2.d().downloads.clear();
    assertEquals(1, n[0]);
    assertEquals(-4, d.g_3.status);
    new DownloadErrorToast().run();
    assertEquals("当前网络不佳，请稍后再试", ShadowToast.getTextOfLatestToast());
  }

  // A method with a serial number is reported; -1 or an empty or null method is not
  @Test public void eventReporter() {
    var i = new ms.bz.bd.c.Pgl.m0();
    i.a = 7;
    i.b = "x";
    var e = new app.pgl.wrap.EventReporter(i);
    e.a("m");
    e.a("");
    e.a(null);
    i.a = -1;
    e.a("m");
    assertEquals("report code=33554433 flag=0 serial=7 method=m extra=x\n", log("pgla"));
  }

  // The device-id SDK's id first; with none, empty or "0" the saved "device_id", else "0"
  @Test public void deviceId() {
    var p = PrefsStore.getInstance(app);
    var info = tracker.AppLogHolder.instance.deviceInfo;
    assertEquals("0", p.getDeviceId());
    p.putString("device_id", "saved");
    for (String id : new String[]{null, "", "0"}) {
      info.deviceId = id;
      assertEquals("saved", p.getDeviceId());
    }
    info.deviceId = "sdk";
    assertEquals("sdk", p.getDeviceId());
  }
}
