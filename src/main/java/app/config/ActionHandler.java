/*
 * One class implements several download-flow callback interfaces, and its two object fields change
 * type with the callback and with actionType, so each method casts payload and extra to what it
 * expects. A wrong pairing fails with ClassCastException. The pause-optimise and app-link dialog
 * callbacks send events and then finish the host activity. The response callbacks handle a
 * storage-permission refusal (type 3), landing-page compliance parsing into a shared boolean[]
 * (type 5), or a market-jump reply (default). The no-argument constructor instead pairs a date
 * format with a list of date strings for getDateList, and getInstance keeps one such instance.
 */
package app.config;

import admodel.AdDownloadModel;
import admodel.NativeDownloadModel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import applink.AppLinkUtils;
import applink.MarketRequest;

import com.bytedance.sdk.component.utils.wp;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.e.dl;
import com.ss.android.socialbase.downloader.i.z_2;

import compliance.ComplianceCache;
import compliance.ComplianceEvents;
import compliance.ComplianceRequest;
import compliance.IconPreloaderHolder;

import dialog.DialogActionListener;

import downloadapi.DownloadUiFactory;
import downloadapi.PermissionCallback;
import downloadapi.ResultCallback;

import downloader.DownloaderGlobal;
import downloader.PauseCancelCallback;
import downloader.PendingDownload;

import events.AdEventSender;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import logging.DownloadLog;

import model.AdModelInfo;
import model.ComplianceInfo;
import model.ModelManager;
import model.OpenResult;

import net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pause.PauseOptimiseState;

import pausedialog.PauseDialogListener;

import text.Strings;

import tracker.AppLinkReporter;

// 按 actionType 分派的下载相关回调；无参构造时用于筛选当天的日期记录
public final class ActionHandler implements PauseDialogListener, ResponseCallback, PermissionCallback, DialogActionListener, ResultCallback {
    /**
     * Created lazily by getInstance through the no-argument constructor, so this shared instance
     * only serves getDateList.
     */
    public static ActionHandler instance;
    /**
     * Selects the branch in onAccepted, onResult, onResponse and onError: 1, 3 and 5 are the
     * explicit cases, and every other value takes the default branch.
     */
    public final int actionType;
    /**
     * Its type depends on the callback: a PauseCancelCallback, a TTDelegateActivity, a JSONObject,
     * an AdDownloadModel, a PendingDownload, a ComplianceRequest, a MarketRequest, or a
     * SimpleDateFormat from the no-argument constructor.
     */
    public final Object extra;
    /**
     * Its type depends on the callback: a NativeDownloadModel, a PermissionCallback, a dl record,
     * a JSONObject, a boolean[] result slot, or the ArrayList of date strings.
     */
    public final Object payload;

    public ActionHandler(int actionType, Object payload, Object extra) {
        this.actionType = actionType;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the other three-argument constructor, only with extra given first;
     * the boolean is not stored.
     */
    public ActionHandler(Object extra, Object payload, int actionType, boolean ignored) {
        this.actionType = actionType;
        this.extra = extra;
        this.payload = payload;
    }
    /**
     * Date-list mode: extra parses the "yyyy-MM-dd HH:mm:ss" pattern in the default locale, and
     * payload is an empty list that getDateList reads as strings.
     */
    public ActionHandler() {
        this.actionType = 0;
        this.extra = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        this.payload = new ArrayList();
    }

    @Override
    public void onDeclined() {
        // Clears the shared PauseOptimiseState.current before reporting; the default branch of
        // onAccepted does the same, so either answer to the prompt resets that state.
        PauseOptimiseState.current = null;
        JSONObject object = new JSONObject();
        try {
            object.putOpt("pause_optimise_type", "download_percent");
            object.putOpt("pause_optimise_action", "cancel");
        } catch (JSONException e) {
            wp.z(e);
        }
        NativeDownloadModel nativeModel = (NativeDownloadModel) this.payload;
        AdEventSender.sendEvent("pause_optimise", object, nativeModel);
        ((PauseCancelCallback) this.extra).onCancelled(nativeModel);
    }

    @Override
    public void onAccepted() {
        // Type 3 only passes acceptance on to the wrapped PermissionCallback. Every other type
        // reports a confirmed pause-optimise action for the NativeDownloadModel in payload.
        switch (this.actionType) {
            case 3:
                ((PermissionCallback) this.payload).onAccepted();
                return;
            default: {
                PauseOptimiseState.current = null;
                JSONObject object = new JSONObject();
                try {
                    object.putOpt("pause_optimise_type", "download_percent");
                    object.putOpt("pause_optimise_action", "confirm");
                } catch (JSONException e) {
                    wp.z(e);
                }
                AdEventSender.sendEvent("pause_optimise", object, (NativeDownloadModel) this.payload);
                return;
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ActionHandler getInstance() {
        if (instance == null) {
            instance = new ActionHandler();
        }
        return instance;
    }

    // 返回记录中落在今天 00:00:00.000 至 23:59:59.999 之间的日期字符串
    public ArrayList getDateList() {
        // A new list is built on each call, and payload itself is left unchanged.
        ArrayList today = new ArrayList();
        Calendar now = Calendar.getInstance();
        Calendar calendar = (Calendar) now.clone();
        // Today's first and last millisecond.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar calendar2 = (Calendar) now.clone();
        calendar2.set(Calendar.HOUR_OF_DAY, 23);
        calendar2.set(Calendar.MINUTE, 59);
        calendar2.set(Calendar.SECOND, 59);
        calendar2.set(Calendar.MILLISECOND, 999);
        ArrayList dates = (ArrayList) this.payload;
        for (int i = 0; i < dates.size(); i++) {
            try {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.extra;
                String entry = (String) dates.get(i);
                // An entry that does not parse throws ParseException, which is printed and
                // skipped, and the loop moves on to the next entry.
                Date date = simpleDateFormat.parse(entry);
                // Both bounds are inclusive: entries stamped exactly 00:00:00 or 23:59:59 today
                // are kept, while 00:00:00 of the next day is after calendar2 and is dropped.
                if (date != null && !date.before(calendar.getTime()) && !date.after(calendar2.getTime())) {
                    today.add(entry);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return today;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Reports the cancel first. The dialog is dismissed only while the host activity is not
        // finishing, and the activity is then passed to finishActivity either way.
        AdEventSender.sendTaggedEvent(null, "market_openapp_cancel", null, (NativeDownloadModel) this.payload);
        Activity activity = (TTDelegateActivity) this.extra;
        if (activity != null && !activity.isFinishing()) {
            dialogInterface.dismiss();
        }
        AdEventSender.finishActivity(activity);
    }

    @Override
    public void onConfirm(DialogInterface dialogInterface) {
        NativeDownloadModel nativeModel = (NativeDownloadModel) this.payload;
        if (nativeModel != null) {
            String url = null;
            // When the app_link_opt value read through z_2.dl().g equals 1, the model's openUrl is
            // tried first; otherwise url stays null.
            if (z_2.dl().g("app_link_opt") == 1) {
                url = nativeModel.openUrl;
            }
            JSONObject extra = new JSONObject();
            AppLinkUtils.putModelInfo(extra, nativeModel);
            AppLinkUtils.putSafe(extra, "applink_source", "dialog_click_by_sdk");
            AdEventSender.sendTaggedEvent(null, "applink_click", extra, nativeModel);
            OpenResult match = AppLinkUtils.openByUrl(url, nativeModel);
            // A type-2 result from the URL attempt leads to a package-based attempt. The URL
            // failure is reported only when a non-empty URL was actually given.
            if (match.getType() == 2) {
                if (!TextUtils.isEmpty(url)) {
                    AppLinkReporter.onUrlOpenFailed("dialog_by_url", match, extra, nativeModel);
                }
                match = AppLinkUtils.openByPackage(DownloaderGlobal.getContext(), nativeModel.packageName, nativeModel);
            }
            // Outcome mapping: 1 reports a URL open, 3 a package open, 4 a package failure, and
            // any other type is only logged. For example, a null url with a type-2 result goes to
            // openByPackage, and a result of 3 then reports the dialog_by_package success.
            int type = match.getType();
            if (type != 1) {
                if (type != 3) {
                    if (type != 4) {
                        DownloadLog.debug("AppLinkClickDialog default");
                    } else {
                        AppLinkReporter.onPackageOpenFailed("dialog_by_package", match, extra, nativeModel);
                    }
                } else {
                    AppLinkReporter.onPackageOpened("dialog_by_package", extra, nativeModel);
                }
            } else {
                AppLinkReporter.onUrlOpened("dialog_by_url", extra, nativeModel);
            }
        }
        // This step runs even when payload is null, so the dialog is still dismissed and the
        // activity finished.
        Activity activity = (TTDelegateActivity) this.extra;
        if (activity != null && !activity.isFinishing()) {
            dialogInterface.dismiss();
        }
        AdEventSender.finishActivity(activity);
    }

    @Override
    public void onResult(boolean deeplink) {
        switch (this.actionType) {
            // Case 1: payload is the dl record and extra the event JSON; deeplink chooses
            // installer_delay_success or installer_delay_failed.
            case 1: {
                JSONObject jSONObject = (JSONObject) this.extra;
                dl downloadInfo = (dl) this.payload;
                // On failure, an Intent stored under "intent" in rg() is started as a fallback. It
                // is removed first so that a later callback finds none. "backup" records 1 when
                // the Intent was launched and 2 when none was stored.
                if (!deeplink) {
                    Intent intent = (Intent) downloadInfo.rg().get("intent");
                    if (intent != null) {
                        downloadInfo.rg().remove("intent");
                        AdEventSender.startActivity(DownloaderGlobal.getContext(), intent);
                        AppLinkUtils.putSafe(jSONObject, "backup", 1);
                    } else {
                        AppLinkUtils.putSafe(jSONObject, "backup", 2);
                    }
                }
                // The event needs the NativeDownloadModel matched to this record; without one,
                // nothing is sent and only a debug line is logged.
                NativeDownloadModel nativeModel = ModelManager.INSTANCE.findNativeModel(downloadInfo);
                if (nativeModel != null) {
                    AdEventSender.sendEvent(deeplink ? "installer_delay_success" : "installer_delay_failed",
                            jSONObject,
                            nativeModel);
                } else {
                    DownloadLog.debug("ah nativeModel=null");
                }
                if (deeplink) {
                    DownloaderGlobal.getAppLinkListener();
                    DownloaderGlobal.getContext();
                }
                return;
            }
            default: {
                // Default: payload is the event JSON and extra the AdDownloadModel; deeplink
                // chooses deeplink_success or deeplink_failed.
                String event = deeplink ? "deeplink_success" : "deeplink_failed";
                JSONObject jSONObject = (JSONObject) this.payload;
                AdDownloadModel model = (AdDownloadModel) this.extra;
                AdEventSender.sendTaggedEvent(null, event, jSONObject, model);
                if (deeplink) {
                    DownloaderGlobal.getAppLinkListener();
                    DownloaderGlobal.getContext();
                    model.getAdId();
                    model.getExtraValue();
                    model.getLogExtra();
                }
                return;
            }
        }
    }

    @Override
    public void onResponse(String response) {
        switch (this.actionType) {
            case 3: {
                // Type 3 means storage permission was refused. The code shows a toast asking the
                // user to grant it, reports the denial for the pending download id, and then
                // forwards the response to the wrapped PermissionCallback.
                DownloadUiFactory uiFactory = DownloaderGlobal.getUiFactory();
                Context context = DownloaderGlobal.getContext();
                PendingDownload pending = (PendingDownload) this.extra;
                uiFactory.showToast(1, context, pending.request.model, "您已禁止使用存储权限，请授权后再下载", null, 1);
                AdEventSender.reportPermissionDenied(pending.downloadId, 1, null);
                ((PermissionCallback) this.payload).onResponse(response);
                return;
            }
            case 5: {
                ComplianceRequest request = (ComplianceRequest) this.extra;
                // A single-element array used as an out-parameter: its first slot becomes true
                // only after a non-empty package object has been parsed, cached and queued for
                // icon preload.
                boolean[] result = (boolean[]) this.payload;
                long adId = request.adId;
                long extraId = request.extraId;
                boolean parsed = false;
                // 解析落地页合规信息，成功时缓存并预加载图标
                try {
                    JSONObject optJSONObject = new JSONObject(response).optJSONObject("package");
                    // A missing or empty package object reports event code 7 for extraId and
                    // leaves the result false.
                    if (optJSONObject != null && optJSONObject.length() != 0) {
                        ComplianceInfo info = new ComplianceInfo();
                        info.adId = adId;
                        info.extraId = extraId;
                        info.iconUrl = optJSONObject.optString("icon_url");
                        info.appName = optJSONObject.optString("app_name");
                        optJSONObject.optString("package_name");
                        info.versionName = optJSONObject.optString("version_name");
                        info.developerName = optJSONObject.optString("developer_name");
                        info.policyUrl = optJSONObject.optString("policy_url");
                        JSONArray optJSONArray = optJSONObject.optJSONArray("permissions");
                        if (optJSONArray != null) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                // Each permissions element must be a JSONObject. Any other element
                                // throws, and the outer catch turns that into event code 7 with
                                // nothing cached.
                                JSONObject permission = (JSONObject) optJSONArray.get(i);
                                info.permissions.add(new Pair<>(permission.optString("permission_name"), permission.optString("permission_desc")));
                            }
                        }
                        // The key falls back to extraId when adId is not positive. For example,
                        // adId 0 with extraId 42 is stored under 42, and the icon preload uses the
                        // same key.
                        ComplianceCache.infoMap.put(info.adId > 0 ? info.adId : info.extraId, info);
                        IconPreloaderHolder.INSTANCE.preload(info.adId > 0 ? info.adId : info.extraId, extraId, info.iconUrl);
                        parsed = true;
                    } else {
                        ComplianceEvents.report(7, extraId);
                    }
                } catch (Exception e) {
                    // Any failure, including malformed JSON, reports code 7 and leaves the result
                    // false, because parsed is set only after caching.
                    DownloadLog.error(true, e, "AdLpComplianceManager parseResponse");
                    ComplianceEvents.report(7, extraId);
                }
                result[0] = parsed;
                return;
            }
            default: {
                MarketRequest request = (MarketRequest) this.extra;
                Context context = request.context;
                String packageName = request.packageName;
                AdModelInfo modelInfo = request.modelInfo;
                JSONObject jSONObject = (JSONObject) this.payload;
                // ttdownloader_type 5 is set before parsing so that every report below carries it.
                AppLinkUtils.putSafe(jSONObject, "ttdownloader_type", 5);
                String decoded = null;
                try {
                    JSONObject json = new JSONObject(response);
                    // Field "a" is passed through m_2.z and then Base64-decoded with the platform
                    // default charset. An empty field leaves decoded null.
                    String encoded = json.optString("a");
                    if (!TextUtils.isEmpty(encoded)) {
                        byte[] bytes = Base64.decode(com.ss.android.socialbase.downloader.pf.m_2.z(encoded), Base64.DEFAULT);
                        decoded = new String(bytes);
                    }
                    // A non-empty decoded value goes to TTDelegateActivity.g with the package and
                    // ad id. Otherwise the market details URI for the package is opened and
                    // reported with code 5.
                    if (!TextUtils.isEmpty(decoded)) {
                        TTDelegateActivity.g(packageName, modelInfo.adId, decoded, jSONObject);
                    } else {
                        AppLinkReporter.handleMarketResult(AppLinkUtils.openUri(context, Uri.parse("market://details?id=" + packageName)), modelInfo, true);
                        AppLinkUtils.reportMarketOpen(modelInfo, jSONObject, 5, 5, "market://details?id=" + packageName);
                    }
                } catch (Exception e) {
                    AppLinkReporter.handleMarketResult(AppLinkUtils.openUri(context, Uri.parse("market://details?id=" + packageName)), modelInfo, true);
                    AppLinkUtils.reportMarketOpen(modelInfo, jSONObject, 6, 5, Strings.concat("market://details?id=", packageName));
                }
                return;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (this.actionType) {
            // Type 5: reports event code 2 for the request's extraId and marks the shared result
            // false.
            case 5:
                ComplianceRequest request = (ComplianceRequest) this.extra;
                ComplianceEvents.report(2, request.extraId);
                ((boolean[]) this.payload)[0] = false;
                return;
            default: {
                // Default: opens the market URI directly, then reports code 7 with the throwable's
                // message, or the text "null" when no throwable is given.
                MarketRequest marketRequest = (MarketRequest) this.extra;
                AppLinkReporter.handleMarketResult(AppLinkUtils.openUri(marketRequest.context, Uri.parse("market://details?id=" + marketRequest.packageName)), marketRequest.modelInfo, true);
                String message = "null";
                if (throwable != null) {
                    message = throwable.getMessage();
                }
                JSONObject jSONObject = (JSONObject) this.payload;
                AppLinkUtils.putSafe(jSONObject, "ttdownloader_message", message);
                AppLinkUtils.reportMarketOpen(marketRequest.modelInfo, jSONObject, 7, 5, "market://details?id=" + marketRequest.packageName);
                return;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Dismissing the dialog by any route finishes the host activity held in extra.
        AdEventSender.finishActivity((TTDelegateActivity) this.extra);
    }

}
