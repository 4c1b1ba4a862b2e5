/*
 * Shows a two-column grid of exchange tiers and lets the user redeem one. Type 2 converts points
 * to coins; any other type withdraws cash to a saved account. loadData fetches the tiers and a
 * balance summary, passes the formatted balances to the SummaryListener and fills the adapter, and
 * each successful exchange or withdrawal calls it again. A withdrawal reads the selected account
 * from SpUtil, and for type 1 onResume keeps that selection in step with the server's account
 * list. Depending on the server's result code, a withdrawal may instead show an update prompt,
 * open the real-name screen, or run face verification, check its result and resubmit the same
 * tier.
 */
package com.elvofen.main.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.bean.ConfigBean;
import com.elvofen.common.custom.ItemDecoration;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.interfaces.ConfigRequestCallback;
import com.elvofen.common.interfaces.OnItemClickListener;
import com.elvofen.common.utils.DialogUitl;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.VersionUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.common.views.AbsViewHolder;
import com.elvofen.main.R;
import com.elvofen.main.activity.CashActivity;
import com.elvofen.main.activity.RealNameActivity;
import com.elvofen.main.adapter.ExchangeTierAdapter;
import com.elvofen.main.bean.CashAccountBean;
import com.elvofen.main.bean.ExchangeTierBean;
import com.elvofen.main.http.MainHttpUtil;
import com.elvofen.main.utils.FaceVerifyUtil;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ExchangeTierViewHolder extends AbsViewHolder implements OnItemClickListener<ExchangeTierBean> {
    /**
     * Server result codes from setCashTier that select a follow-up step in submitCashTier instead
     * of a plain toast; getCashFaceId's reply is also checked against the last one.
     */
    private static final int CODE_CASH_FACE_NEED_UPDATE = 1020;
    private static final int CODE_CASH_FACE_REQUIRED = 1021;
    private static final int CODE_CASH_FACE_NEED_NAME = 1022;
    /**
     * Set from args[0] in processArguments. 2 selects coin exchange. 1 selects cash withdrawal
     * with tips and account refresh. Other values take the cash request and click paths but get no
     * tips and no refresh.
     */
    private int mType;
    private ExchangeTierAdapter mAdapter;
    private SummaryListener mSummaryListener;

    public ExchangeTierViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView, type);
    }

    public void setSummaryListener(SummaryListener summaryListener) {
        mSummaryListener = summaryListener;
    }

    @Override
    protected void processArguments(Object... args) {
        // args[0] must be an Integer; a null or another type fails here at the cast.
        mType = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_points_mall_tier;
    }

    @Override
    public void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        ItemDecoration decoration = new ItemDecoration(mContext, 0, 10, 10);
        decoration.setOnlySetItemOffsetsButNoDraw(true);
        recyclerView.addItemDecoration(decoration);
        // Built here rather than in a field initializer so it receives the mType that
        // processArguments has already set.
        mAdapter = new ExchangeTierAdapter(mContext, mType);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter's tips position spans both columns, and every tier takes one. For
                // example, with tips present the tips sit on a full row and tiers fill the rows
                // two per line.
                return mAdapter != null && mAdapter.isCashTipsPosition(position) ? 2 : 1;
            }
        });
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    public void loadData() {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // info[0] holds one JSON object with votes, today_profit, yesterday_profit, list
                // and tips. A nonzero code or empty info leaves the screen as it was.
                if (code == 0 && info.length > 0) {
                    JSONObject object = JSON.parseObject(info[0]);
                    if (mSummaryListener != null) {
                        mSummaryListener.onSummaryLoaded(
                                formatBalance(object.getString("votes")),
                                formatBalance(object.getString("today_profit")),
                                formatBalance(object.getString("yesterday_profit"))
                        );
                    }
                    if (mAdapter != null) {
                        List<ExchangeTierBean> list = JSON.parseArray(object.getString("list"), ExchangeTierBean.class);
                        mAdapter.setList(list);
                        // Passing null for non-cash types clears any tips row, so only type 1
                        // shows one.
                        mAdapter.setCashTips(mType == 1 ? object.getString("tips") : null);
                    }
                }
            }
        };
        // Type 2 loads coin tiers and every other type loads cash tiers. Both share the same
        // callback and response shape.
        if (mType == 2) {
            MainHttpUtil.getCoinTier(callback);
        } else {
            MainHttpUtil.getCashTier(callback);
        }
    }

    private void refreshAccount() {
        MainHttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    return;
                }
                // Only the stored ID is used for matching. The account text and type are rewritten
                // from the server entry below.
                String[] values = SpUtil.getInstance().getMultiStringValue("cashAccountID");
                String selectedId = values != null && values.length > 0 ? values[0] : "";
                // Arrays.toString joins the entries as "[a, b]", which parses as a JSON array when
                // each entry is a JSON object string. For example, two entries {...} and {...}
                // become "[{...}, {...}]".
                List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                CashAccountBean selected = null;
                if (!TextUtils.isEmpty(selectedId) && list != null) {
                    for (CashAccountBean bean : list) {
                        if (bean != null && selectedId.equals(bean.getId())) {
                            selected = bean;
                            break;
                        }
                    }
                }
                // When no ID was saved, or the saved account is missing from the server list, all
                // three keys are cleared. The next cash click then sends the user to CashActivity.
                if (selected == null) {
                    SpUtil.getInstance().removeValue("cashAccountID", "cashAccount", "cashAccountType");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("cashAccountID", selected.getId());
                    map.put("cashAccount", selected.getAccount());
                    map.put("cashAccountType", String.valueOf(selected.getType()));
                    SpUtil.getInstance().setMultiStringValue(map);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from CashActivity after the user picks an
        // account there.
        if (mType == 1) {
            refreshAccount();
        }
    }

    /**
     * Null or empty gives "0". A digits-only value is grouped, so "1234567" becomes "1,234,567".
     * Decimals, signs and other text come back unchanged. A digit string too long for a long fails
     * to parse and is also returned as is.
     */
    private static String formatBalance(String votes) {
        if (TextUtils.isEmpty(votes)) {
            return "0";
        }
        if (votes.matches("\\d+")) {
            try {
                return NumberFormat.getIntegerInstance(Locale.CHINA).format(Long.parseLong(votes));
            } catch (Exception ignored) {
            }
        }
        return votes;
    }

    @Override
    public void onItemClick(final ExchangeTierBean bean, int position) {
        if (bean == null) {
            return;
        }
        // Coin path: confirm with votes and amount, then send exchangeCoin. The server message is
        // toasted whatever the code, and the tiers reload only on success.
        if (mType == 2) {
            String msg = mContext.getString(R.string.points_mall_coin_confirm, bean.getVotes(), bean.getAmount());
            DialogUitl.showSimpleDialog(mContext, msg, new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    MainHttpUtil.exchangeCoin(bean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            ToastUtil.show(msg);
                            if (code == 0) {
                                loadData();
                            }
                        }
                    });
                }
            });
            return;
        }
        // Three keys are read but only the first, the account ID, is used.
        String[] values = SpUtil.getInstance().getMultiStringValue(
                "cashAccountID", "cashAccount", "cashAccountType");
        final String accountId = values != null && values.length > 0 ? values[0] : null;
        // With no saved account the user is sent to CashActivity to choose one, and the click is
        // dropped.
        if (TextUtils.isEmpty(accountId)) {
            ToastUtil.show(WordUtil.getString(R.string.points_mall_no_account));
            Intent intent = new Intent(mContext, CashActivity.class);
            mContext.startActivity(intent);
            return;
        }
        // accountId is captured at click time and reused for the submit and for any resubmit after
        // face verification.
        String msg = mContext.getString(R.string.points_mall_cash_confirm, bean.getAmount(), bean.getVotes());
        DialogUitl.showSimpleDialog(mContext, msg, new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                submitCashTier(accountId, bean);
            }
        });
    }

    /**
     * Sends the withdrawal and branches on the code. 0 reloads the tiers, and the three face codes
     * start their own flows. Any other code only shows the server message.
     */
    private void submitCashTier(final String accountId, final ExchangeTierBean bean) {
        MainHttpUtil.setCashTier(accountId, bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    ToastUtil.show(msg);
                    loadData();
                } else if (code == CODE_CASH_FACE_NEED_UPDATE) {
                    showUpdateTip();
                } else if (code == CODE_CASH_FACE_REQUIRED) {
                    ToastUtil.show(msg);
                    // After a passed verification, queryCashFace calls this method again with the
                    // same account and tier. If the server keeps returning this code, the cycle
                    // repeats.
                    startCashFace(accountId, bean);
                } else if (code == CODE_CASH_FACE_NEED_NAME) {
                    ToastUtil.show(msg);
                    mContext.startActivity(new Intent(mContext, RealNameActivity.class));
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void startCashFace(final String accountId, final ExchangeTierBean bean) {
        MainHttpUtil.getCashFaceId(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Failure or an empty reply ends the flow with the server message. The need-name
                // code also opens the real-name screen here.
                if (code != 0 || info == null || info.length == 0) {
                    ToastUtil.show(msg);
                    if (code == CODE_CASH_FACE_NEED_NAME) {
                        mContext.startActivity(new Intent(mContext, RealNameActivity.class));
                    }
                    return;
                }
                // Face verification needs an Activity, so a non-Activity context stops silently
                // after a successful reply.
                if (!(mContext instanceof Activity)) {
                    return;
                }
                JSONObject object = JSON.parseObject(info[0]);
                // The order number is kept so the verification result can be checked with the
                // server afterwards.
                final String orderNo = object.getString("orderNo");
                FaceVerifyUtil.start(
                        (Activity) mContext,
                        object.getString("faceId"),
                        orderNo,
                        object.getString("appId"),
                        object.getString("version"),
                        object.getString("nonce"),
                        object.getString("userId"),
                        object.getString("sign"),
                        object.getString("keyLicence"),
                        new FaceVerifyUtil.FaceCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                                if (!success) {
                                    // Shows the verifier's message, or a fixed fallback text when
                                    // it is empty.
                                    ToastUtil.show(TextUtils.isEmpty(message) ? "刷脸未通过" : message);
                                    return;
                                }
                                queryCashFace(orderNo, accountId, bean);
                            }
                        }
                );
            }
        });
    }

    private void queryCashFace(String orderNo, final String accountId, final ExchangeTierBean bean) {
        MainHttpUtil.queryCashFace(orderNo, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The message is shown for every code, but only 0 resubmits the withdrawal.
                ToastUtil.show(msg);
                if (code == 0) {
                    submitCashTier(accountId, bean);
                }
            }
        });
    }

    private void showUpdateTip() {
        ToastUtil.show("检测到新版本，请更新到最新版本");
        // Requests a fresh config to get the download link, and shows the update dialog only when
        // that link passes VersionUtil's check. Config and network errors are ignored, leaving
        // just the toast.
        CommonHttpUtil.getConfigFresh(new ConfigRequestCallback() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                String downloadUrl = configBean.getDownloadApkUrl();
                if (VersionUtil.isValidDownloadUrl(downloadUrl)) {
                    VersionUtil.showDialog(mContext, configBean.getVersion(), configBean.getUpdateDes(), downloadUrl);
                }
            }

            @Override
            public void onConfigError() {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels, by tag, the requests this holder may have started, including the config request
        // from showUpdateTip.
        MainHttpUtil.cancel("getCashTier");
        MainHttpUtil.cancel("getCoinTier");
        MainHttpUtil.cancel("GetUserAccountList");
        MainHttpUtil.cancel("setCashTier");
        MainHttpUtil.cancel("exchangeCoin");
        MainHttpUtil.cancel("getCashFaceId");
        MainHttpUtil.cancel("queryCashFace");
        CommonHttpUtil.cancel("getConfig");
    }

    /**
     * Receives values already passed through formatBalance, so empty fields arrive as "0".
     */
    public interface SummaryListener {
        void onSummaryLoaded(String votes, String todayProfit, String yesterdayProfit);
    }
}
