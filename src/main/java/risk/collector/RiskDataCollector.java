/*
 * Gathers a snapshot of device, network, telephony, location and app facts into a
 * FragmentClickListener2 record, and either returns it as JSON or posts it. A singleton from
 * getInstance holds the shared state. context, config, identifiers, source app and the last
 * location are filled in by callers and by the LocationListener callbacks. collectRiskData reads
 * that state, and getRiskPayload and sendRiskData build on its result. The configuration's feature
 * flags decide which fields are filled. setConfig should run before any collection: without a
 * config the flags cannot be read, and the record comes back almost empty. The send paths pick
 * between a factory-built native request and RequestDispatcher, depending on two boolean switches.
 */
package risk.collector;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import org.json.JSONObject;

final public class RiskDataCollector implements LocationListener {
  /**
   * Monitor for the lazy creation in getInstance, so that concurrent first calls produce a single
   * shared instance.
   */
  public static final Object lock = new Object();
  public static RiskDataCollector instance = null;
  /**
   * Static factory used only when both nativeEnabled and asyncEnabled are true. If it is unset
   * there, the resulting exception is swallowed and nothing is sent.
   */
  public static MyGroupMemberListArgs requestFactory;
  public static GroupMemberToProfileDirections counterRequestFactory;

  /**
   * Its json feeds the feature flags, endpoint settings, merchant ids and known-app list.
   * collectRiskData needs it set: a null config makes the first flag lookup throw.
   */
  public RiskConfig config;
  public Context context;
  public String dataSource;
  public String appGuid;
  public String pairingId;
  public String notifToken;
  public SourceApp sourceApp;
  public String sourceAppVersion;
  /**
   * Kept as a private copy by onLocationChanged and copied again into each record, so the listener
   * and the payload never share one Location object.
   */
  public Location lastLocation;
  public Timer updateTimer;
  /**
   * Both this flag and nativeEnabled must be true for the factory path in sendRiskData and
   * sendCounter. Otherwise requests go through RequestDispatcher.
   */
  public boolean asyncEnabled = false;
  public boolean nativeEnabled = false;
  public RiskListener listener;

  static {
    new CommunityVideoPlayArgs();
  }

  /**
   * Creation happens inside the lock, so only one instance is built. The read after the block
   * returns whichever instance won.
   */
  public static RiskDataCollector getInstance() {
    synchronized (lock) {
      if (instance == null) {
        instance = new RiskDataCollector();
      }
    }

    return instance;
  }

  /**
   * Replaces the config and restarts updateTimer: any earlier timer is cancelled first, so at most
   * one timer from this object is live.
   */
  public final void setConfig(RiskConfig config) {
    this.config = config;
    config.json.optString("conf_version", "");

    if (updateTimer != null) {
      updateTimer.cancel();
    }

    updateTimer = new Timer();

    // The interval settings are read, but nothing is scheduled on the timer here.
    this.config.json.optLong("async_update_time_interval", 0);
    this.config.json.optLong("forced_full_update_time_interval", 0);
    this.config.json.optLong("comp_timeout", 0);

    synchronized (GroupMemberListFragmentArgs.class) {
    }
  }

  /**
   * Returns null only when collectRiskData does, that is, when no context has been set. Otherwise
   * it returns the JSON of whatever fields were collected.
   */
  public final JSONObject getRiskPayload() {
    GroupMemberListFragmentArgs.init();
    FragmentClickListener2 riskData = collectRiskData();

    if (riskData == null) {
      return null;
    } else {
      return riskData.toJson();
    }
  }

  /**
   * Collects a record and posts its JSON as the additionalData form parameter, beside appGuid and
   * a version string. Nothing is sent when the record is null or no config is set.
   */
  public final void sendRiskData() {
    GroupMemberListFragmentArgs.init();
    FragmentClickListener2 riskData = collectRiskData();

    if (riskData != null) {
      // Cleared before serialising, so pending data never travels inside additionalData.
      riskData.pendingData = null;
      JSONObject payload = riskData.toJson();
      HashMap params = new HashMap();
      params.put("appGuid", appGuid);
      // %S upper-cases its arguments. For example, an OS release of "13" yields the text
      // "…/3.6.0.RELEASE (ANDROID 13)".
      params.put("libraryVersion", String.format(Locale.US, "Dyson/%S (%S %S)", "3.6.0.release", "Android", Build.VERSION.RELEASE));
      params.put("additionalData", payload.toString());

      if (config != null) {
        String url = config.json.optString("endpoint_url", null);
        boolean isStage = config.json.optBoolean("endpoint_is_stage", false);
        // The last argument is the negation of endpoint_is_stage, so a config that leaves the flag
        // out passes true.
        RiskRequest request = new RiskRequest(url, params, listener, !isStage);

        if (nativeEnabled && asyncEnabled) {
          request.prepare();

          try {
            HttpRequest asyncReq = requestFactory.createRequest();
            asyncReq.url = Uri.parse(request.url);
            asyncReq.body = request.listener;
            // Params are encoded by RiskRequest.encodeParams and written as UTF-8 bytes. A missing
            // factory or an encoding error lands in the catch below.
            asyncReq.writeBody(RiskRequest.encodeParams(request.params).getBytes("UTF-8"));
          } catch (Exception e) {
            // Failures of the native request are ignored.
          }
        } else {
          RequestDispatcher.instance.dispatch(request);
        }
      }
    }
  }

  /**
   * Builds a GET-style query of the form p=<pairingId>&i=<ip>&t=<seconds>&a=<app code> and sends
   * it. The method needs context to be set, because the package lookup below has no null guard.
   */
  public final void sendCounter() {
    StringBuilder counterUrl = new StringBuilder("https://b.stats.example/counter.cgi?p=");

    // No counter is sent without a known source app or a pairing id. The later checks return
    // before any network work.
    if (sourceApp == null || sourceApp == SourceApp.UNKNOWN) {
      return;
    }

    int appId = sourceApp.getCode();

    if (pairingId == null) {
      return;
    } else {
      counterUrl.append(pairingId);
      counterUrl.append("&i=");
    }

    ArrayList ipAddresses = RiskUtils.getIpAddresses(false);
    String ip;

    if (ipAddresses.isEmpty()) {
      ip = "";
    } else {
      // Only the first address reported by getIpAddresses(false) is used.
      ip = (String)ipAddresses.get(0);
    }

    if (ip.equals("")) {
      try {
        counterUrl.append(CommunityVideoPlayArgs.resolve("emptyIp"));
        counterUrl.append("&t=");
      } catch (IOException e) {
        // Without a placeholder the IP value is left empty.
        counterUrl.append("&t=");
      }
    } else {
      counterUrl.append(ip);
      counterUrl.append("&t=");
    }

    // Seconds since the epoch by integer division. For example, 1700000000123 ms becomes
    // 1700000000.
    counterUrl.append(String.valueOf(System.currentTimeMillis() / 1000));
    counterUrl.append("&a=");
    counterUrl.append(appId);
    String url = counterUrl.toString();
    String guid = appGuid;
    String version = sourceAppVersion;
    Context context = this.context;
    AppInfo appInfo = new AppInfo();
    appInfo.packageName = context.getPackageName();

    try {
      // When the package cannot be found, versionName stays unset and the request is still sent.
      appInfo.versionName = context.getPackageManager().getPackageInfo(appInfo.packageName, 0).versionName;
    } catch (PackageManager.NameNotFoundException ignored) {

    }

    RiskListener requestListener = listener;
    ReportPostOptionClickListener request = new ReportPostOptionClickListener(url, guid, version, appInfo, requestListener);

    if (nativeEnabled && asyncEnabled) {
      request.prepare();

      try {
        RefreshRunnable asyncReq = counterRequestFactory.createRequest();
        asyncReq.url = Uri.parse(request.url);
        asyncReq.body = request.body;
        asyncReq.execute();
      } catch (Exception e) {
        // Failures of the native request are ignored.
      }
    } else {
      RequestDispatcher.instance.dispatch(request);
    }
  }

  /**
   * Returns null only for a missing context. Otherwise it always returns a record, possibly
   * partial, because the outer catch keeps whatever was assigned before a failure.
   */
  public final FragmentClickListener2 collectRiskData() {
    if (context == null) {
      return null;
    }

    FragmentClickListener2 result = new FragmentClickListener2();

    // Each feature is collected on its own; a failure leaves only that field unset.
    try {
      // Throws when config is null. The outer catch then returns the record with nothing filled
      // in.
      FeatureFlags features = config.getFeatureFlags();
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // Each system query is made only when its permission is granted. Otherwise the handle is
      // null, and the fields that depend on it fall back to null.
      WifiInfo wifiInfo = RiskUtils.isPermissionGranted(context, "android.permission.ACCESS_WIFI_STATE") ? wifiManager.getConnectionInfo() : null;
      NetworkInfo activeNetInfo = RiskUtils.isPermissionGranted(context, "android.permission.ACCESS_NETWORK_STATE") ? cm.getActiveNetworkInfo() : null;
      boolean hasLocationPermission = RiskUtils.isPermissionGranted(context, "android.permission.ACCESS_COARSE_LOCATION") || RiskUtils.isPermissionGranted(context, "android.permission.ACCESS_FINE_LOCATION");
      boolean hasPhonePermission = RiskUtils.isPermissionGranted(context, "android.permission.READ_PHONE_STATE");
      Date now = new Date();
      GsmCellLocation gsmCellLocation = null;
      CdmaCellLocation cdmaCellLocation = null;

      // Cell location is read only for CDMA or GSM phones, and only with a location permission. A
      // SecurityException or a mismatched CellLocation subtype leaves it null, so the cell fields
      // below become -1.
      switch (telephonyManager.getPhoneType()) {
        case TelephonyManager.PHONE_TYPE_CDMA:
          result.phoneType = "cdma";

          if (hasLocationPermission) {
            try {
              CellLocation cellLocation = telephonyManager.getCellLocation();
              cdmaCellLocation = cellLocation instanceof CdmaCellLocation ? (CdmaCellLocation) cellLocation : null;
            } catch (SecurityException e) {
              cdmaCellLocation = null;
            }
          }

          break;

        case TelephonyManager.PHONE_TYPE_GSM:
          result.phoneType = "gsm";

          if (hasLocationPermission) {
            try {
              CellLocation cellLocation = telephonyManager.getCellLocation();
              gsmCellLocation = cellLocation instanceof GsmCellLocation ? (GsmCellLocation) cellLocation : null;
            } catch (SecurityException e) {
              gsmCellLocation = null;
            }
          }

          break;

        case TelephonyManager.PHONE_TYPE_NONE:
          result.phoneType = "none";
          break;

        default:
          // Keeps the raw code for unlisted types. For example, a phone type of 3 produces
          // "unknown (3)".
          result.phoneType = "unknown (" + telephonyManager.getPhoneType() + ")";
          break;
      }

      result.libraryVersion = "3.6.0.release";
      result.dataSource = dataSource;
      result.configVersion = config == null ? null : config.json.optString("conf_version", "");

      try {
        if (!features.isEnabled(RiskFeature.PPRiskDataOsType)) {
          result.osType = null;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataAppGuid)) {
          result.appGuid = appGuid;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataTimestamp)) {
          result.timestamp = System.currentTimeMillis();
        }
      } catch (Exception e) {
      }

      // Hashes appGuid joined with result.timestamp, so it has to come after the timestamp step.
      // When that flag is off, the hash uses the field's unset value.
      try {
        result.dcId = RiskUtils.hash(appGuid + result.timestamp);
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataPairingId)) {
          result.pairingId = pairingId;
        }
      } catch (Exception e) {
      }

      // Receives the partly built record, so only the fields already assigned above it are visible
      // to hashMgId.
      try {
        result.mgId = RiskUtils.hashMgId(result, config.getMerchantIds());
      } catch (Exception e) {
      }

      try {
        // phoneType was set unconditionally in the switch. This step removes it again when the
        // flag is off.
        if (!features.isEnabled(RiskFeature.PPRiskDataPhoneType)) {
          result.phoneType = null;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataSourceApp)) {
          SourceApp app = sourceApp;
          // A null sourceApp is reported with UNKNOWN's code rather than left empty.
          result.sourceApp = (app == null ? SourceApp.UNKNOWN : app).getCode();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataSourceAppVersion)) {
          result.sourceAppVersion = sourceAppVersion;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataNotifToken)) {
          result.notifToken = notifToken;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataAndroidId)) {
          result.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataDeviceUptime)) {
          result.deviceUptime = SystemClock.uptimeMillis();
        }
      } catch (Exception e) {
      }

      Context context = this.context;
      AppInfo appInfo = new AppInfo();
      appInfo.packageName = context.getPackageName();

      try {
        appInfo.versionName = context.getPackageManager().getPackageInfo(appInfo.packageName, 0).versionName;
      } catch (PackageManager.NameNotFoundException ignored) {

      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataAppId)) {
          result.appId = appInfo.packageName;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataAppVersion)) {
          result.appVersion = appInfo.versionName;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataBaseStationId)) {
          // The three CDMA fields and the GSM cell id and area code use -1 when no matching cell
          // location was obtained.
          result.baseStationId = cdmaCellLocation == null ? -1 : cdmaCellLocation.getBaseStationId();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataCdmaNetworkId)) {
          result.cdmaNetworkId = cdmaCellLocation == null ? -1 : cdmaCellLocation.getNetworkId();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataCdmaSystemId)) {
          result.cdmaSystemId = cdmaCellLocation == null ? -1 : cdmaCellLocation.getSystemId();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataBssid)) {
          result.bssid = wifiInfo == null ? null : wifiInfo.getBSSID();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataBssidArray)) {
          // Nearby BSSIDs are gathered only with a location permission, independently of whether
          // wifiInfo was obtained.
          result.bssids = hasLocationPermission ? getNearbyBssids(wifiManager) : null;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataCellId)) {
          result.cellId = gsmCellLocation == null ? -1 : gsmCellLocation.getCid();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataNetworkOperator)) {
          result.networkOperator = telephonyManager.getNetworkOperator();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataConnType)) {
          result.connType = activeNetInfo == null ? null : activeNetInfo.getTypeName();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataDeviceId)) {
          result.deviceId = hasPhonePermission ? telephonyManager.getDeviceId() : null;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataDeviceModel)) {
          result.deviceModel = Build.MODEL;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataDeviceName)) {
          result.deviceName = Build.DEVICE;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataIpAddrs)) {
          ArrayList ipAddresses = RiskUtils.getIpAddresses(false);
          result.ipAddr = ipAddresses.isEmpty() ? "" : (String)ipAddresses.get(0);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataIpAddresses)) {
          result.ipAddresses = RiskUtils.getIpAddresses(true);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataLinkerId)) {
          result.linkerId = RiskUtils.getLinkerId();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataLocaleCountry)) {
          result.localeCountry = Locale.getDefault().getCountry();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataLocaleLang)) {
          result.localeLang = Locale.getDefault().getLanguage();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataLocation)) {
          // Copied so that a later onLocationChanged cannot alter a record that has already been
          // built.
          result.location = lastLocation == null ? null : new Location(lastLocation);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataLocationAreaCode)) {
          result.locationAreaCode = gsmCellLocation == null ? -1 : gsmCellLocation.getLac();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataMacAddrs)) {
          result.macAddrs = wifiInfo == null ? null : wifiInfo.getMacAddress();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataOsType)) {
          result.osVersion = Build.VERSION.RELEASE;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataRiskCompSessionId)) {
          result.riskSessionId = GroupMemberListFragmentArgs.getSessionId();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataRoaming)) {
          result.roaming = telephonyManager.isNetworkRoaming();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataSimOperatorName)) {
          result.simOperatorName = getSimOperatorName(telephonyManager);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataSerialNumber)) {
          result.simSerial = hasPhonePermission ? telephonyManager.getSimSerialNumber() : null;
        }

        // From Android O onward, the serial is read through Build.getSerial and needs the phone
        // permission. Earlier releases use the static Build.SERIAL.
        result.serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? (hasPhonePermission ? Build.getSerial() : null) : Build.SERIAL;
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataSmsEnabled)) {
          result.smsEnabled = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataSsid)) {
          result.ssid = wifiInfo == null ? null : wifiInfo.getSSID();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataSubscriberId)) {
          result.subscriberId = hasPhonePermission ? telephonyManager.getSubscriberId() : null;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataTotalStorageSpace)) {
          result.totalStorage = RiskUtils.getTotalStorageSpace();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataTzName)) {
          // The zone name, daylight flag and offset all use the same Date now, so the three values
          // describe one instant. The offset is in milliseconds: a zone at UTC+2 at that instant
          // gives 7200000.
          result.tzName = TimeZone.getDefault().getDisplayName(TimeZone.getDefault().inDaylightTime(now), TimeZone.LONG, Locale.ENGLISH);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataIsDaylightSaving)) {
          result.isDaylightSaving = TimeZone.getDefault().inDaylightTime(now);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataTimeZoneOffset)) {
          result.tzOffset = TimeZone.getDefault().getOffset(now.getTime());
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataIsEmulator)) {
          result.isEmulator = EmulatorDetector.isEmulator();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataIsRooted)) {
          result.isRooted = RootDetector.isRooted();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataKnownApps)) {
          ArrayList apps = new ArrayList();

          if (config != null) {
            ArrayList knownApps = config.getKnownApps();

            try {
              // Each entry is a flattened component name resolved through the package manager. An
              // exception stops the scan but keeps the matches found so far.
              for (String component : (ArrayList<String>) knownApps) {
                if (RiskUtils.canResolve(context.getPackageManager(), new Intent().setComponent(ComponentName.unflattenFromString(component)))) {
                  apps.add(component);
                }
              }
            } catch (Exception e) {
            }
          }

          // An empty match list is reported as null rather than as an empty array.
          result.knownApps = apps.size() == 0 ? null : apps;
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataAppFirstInstallTime)) {
          result.firstInstallTime = getFirstInstallTime(context);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataAppLastUpdateTime)) {
          result.lastUpdateTime = getLastUpdateTime(context);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataGsfId)) {
          result.gsfId = RiskUtils.getGsfId(context);
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataVPNSetting)) {
          result.vpnSetting = RiskUtils.getVpnSetting();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataProxySetting)) {
          result.proxySetting = RiskUtils.getProxySetting();
        }
      } catch (Exception e) {
      }

      try {
        if (features.isEnabled(RiskFeature.PPRiskDataCounter)) {
          // The counter is initialised and read only when the recorded source app code equals
          // SourceApp.PAYPAL's code. It also depends on the source-app step above having run with
          // its flag on.
          if (result.sourceApp == SourceApp.PAYPAL.getCode()) {
            RiskUtils.initCounter(context);
            result.counterValue = RiskUtils.getCounter(context);
          }
        }
      } catch (Exception e) {
      }

      result.pendingData = null;
      result.pairingHash = RiskUtils.getPairingHash(pairingId);
    } catch (Exception e) {
      // Whatever was collected before the failure is still returned.
    }

    return result;
  }

  @Override
  public final void onLocationChanged(Location location) {
    // Null updates are ignored, so the last known location survives. Non-null ones are copied so
    // the caller's object is not retained.
    if (location != null) {
      lastLocation = new Location(location);
    }
  }

  @Override
  public final void onProviderDisabled(String provider) {
  }

  @Override
  public final void onProviderEnabled(String provider) {
  }

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {
  }

  /**
   * Returns 0 both for a null context and for a package that cannot be looked up. A zero therefore
   * means the time is unknown.
   */
  public static long getFirstInstallTime(Context context) {
    long result = 0;

    if (context == null) {
      return 0;
    }

    try {
      result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
    } catch (PackageManager.NameNotFoundException ignored) {

    }

    return result;
  }

  /**
   * Same lookup as getFirstInstallTime but reads lastUpdateTime, again with 0 for a null context
   * or a failed lookup.
   */
  public static long getLastUpdateTime(Context context) {
    long result = 0;

    if (context == null) {
      return 0;
    }

    try {
      result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
    } catch (PackageManager.NameNotFoundException ignored) {

    }

    return result;
  }

  /**
   * Returns the connected BSSID followed by the strongest other visible BSSID, or null
   * when there are no scan results or no connection.
   */
  public static ArrayList getNearbyBssids(WifiManager wifiManager) {
    String connectedBSSID;
    int max1;
    int max2;
    ArrayList result;
    // An all-zero BSSID is treated like no connection. Among the other scan results, the one with
    // the highest level wins, and ties keep the earliest. For example, with AA connected and scans
    // AA at -40, BB at -70 and CC at -55, the result is [AA, CC].
    List scanResults = wifiManager.getScanResults();

    if (scanResults != null && scanResults.size() != 0) {
      connectedBSSID = wifiManager.getConnectionInfo().getBSSID();

      if (connectedBSSID != null && !connectedBSSID.equals("00:00:00:00:00:00")) {
        result = new ArrayList();
        // Starting at Integer.MIN_VALUE lets any level beat it, so the first non-connected result
        // always becomes a candidate. max2 holds that result's index, or -1 if there is none.
        max1 = Integer.MIN_VALUE;
        max2 = -1;

        for (int i = 0; i < scanResults.size(); i++) {
          if (!connectedBSSID.equals(((ScanResult)scanResults.get(i)).BSSID) && max1 < ((ScanResult)scanResults.get(i)).level) {
            max1 = ((ScanResult)scanResults.get(i)).level;
            max2 = i;
          }
        }

        result.add(connectedBSSID);

        if (max2 != -1) {
          result.add(((ScanResult)scanResults.get(max2)).BSSID);
        }

        return result;
      }
    }

    return null;
  }

  /**
   * A SecurityException from the telephony service yields null instead of failing the caller's
   * step.
   */
  public static String getSimOperatorName(TelephonyManager manager) {
    try {
      return manager.getSimOperatorName();
    } catch (SecurityException e) {
      return null;
    }
  }
}
