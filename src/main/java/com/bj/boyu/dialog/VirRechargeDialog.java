/*
 * Shows a dialog that sells coin packages: it loads the packages through PayVM into a two-column
 * grid and lets the user check one. For the checked package it asks the server for an Alipay or
 * WeChat order, then starts that SDK's payment with the order. The outTradeNo field carries the
 * order number from the order response to the confirmation call that follows a successful payment.
 * Alipay's result comes back from a worker thread through mHandler, and WeChat's result comes back
 * as a WXPayEvent over EventBus. Either result closes the dialog first, and only a success asks
 * the server to confirm the order.
 */
package com.bj.boyu.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenor.base.BaseDialog;
import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.alipay.sdk.app.PayTask;
import com.bj.boyu.BYApplication;
import com.bj.boyu.JumpUtils;
import com.bj.boyu.adapter.VirtualCoinRechargeAdapter;
import com.bj.boyu.annotation.SingleClick;
import com.bj.boyu.databinding.FragmentRechargeBinding;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.AliOrderBean;
import com.bj.boyu.net.bean.AlipayOrderBean;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.PayListBean;
import com.bj.boyu.net.bean.PayResult;
import com.bj.boyu.net.bean.VirtualCoinPackageBean;
import com.bj.boyu.net.bean.WXPayEvent;
import com.bj.boyu.net.viewmodel.PayVM;
import com.bj.boyu.utils.Util;
import com.bj.boyu.view.FullyGridLayoutManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VirRechargeDialog extends BaseDialog<FragmentRechargeBinding> {

	/**
	 * Type key that pay compares to choose the Alipay branch; PAY_WECHAT selects the WeChat
	 * branch.
	 */
	public static final String PAY_ALI = "1";
	/**
	 * 微信支付
	 */
	public static final String PAY_WECHAT = "2";

	/**
	 * Value put in msg.what for messages sent by the Alipay worker thread, so handleMessage can
	 * tell them apart.
	 */
	private static final int SDK_PAY_FLAG = 1;

	Fragment mFragment;
	VirtualCoinRechargeAdapter adapter;
	/**
	 * Receives the converted packages, in server order, before they are given to the adapter.
	 */
	private List<VirtualCoinPackageBean.ConBean> virtualCoinRechargeList = new ArrayList<>();

	/**
	 * 阿里支付
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		// Runs on the looper of the thread that built the dialog, so the Alipay result posted from
		// the worker thread is handled there and can show toasts.
		@SuppressWarnings("unused")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					dismiss();
					// msg.obj is the Map that payV2 returned on the worker thread.
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					/**
					 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
					String resultInfo = payResult.getResult();// 同步返回需要验证的信息
					// The status picks one of three outcomes: "9000" confirms with the server,
					// "6001" reports a cancel, and any other value, null included, reports a
					// failure.
					String resultStatus = payResult.getResultStatus();

					YLog.i(payResult.toString());
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
						callback2ServerAli(outTradeNo);
					} else if (TextUtils.equals(resultStatus, "6001")) {
						YToast.shortToast(context, "取消支付");
					} else {
						// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
						YToast.shortToast(context, "支付失败");

					}
					break;

				}

				default:
					break;
			}
		}

		;
	};

	/**
	 * mFragment is the lifecycle owner for every LiveData observer here, and its Activity is
	 * passed to PayTask.
	 */
	public VirRechargeDialog(Context context, Fragment mFragment) {
		super(context);
		this.mFragment = mFragment;
	}

	@Override
	protected void onInit() {
		// Paired with the unregister in dismiss, so WXPayEvent reaches onEvent only between these
		// two calls.
		EventBus.getDefault().register(this);
		FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 2);
		gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
		gridLayoutManager.setSmoothScrollbarEnabled(true);
		viewBinding.recyclerviewVirtual.setLayoutManager(gridLayoutManager);
		viewBinding.recyclerviewVirtual.setHasFixedSize(true);
		viewBinding.recyclerviewVirtual.setNestedScrollingEnabled(false);

		adapter = new VirtualCoinRechargeAdapter(getContext());
		viewBinding.recyclerviewVirtual.setAdapter(adapter);
		adapter.setOnItemClickListener(new VirtualCoinRechargeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View itemView, int position) {
				YLog.i(">>>click " + position);
				// The adapter keeps the checked index, which both pay buttons read later.
				adapter.check(position);
			}
		});


		viewBinding.close.setOnClickListener(new View.OnClickListener() {
			@Override
			@SingleClick
			public void onClick(View v) {
				dismiss();
			}
		});
		// A new PayVM, made by bindViewModel; it is shared by the package load and both order
		// requests.
		final PayVM vm = bindViewModel(PayVM.class);
		vm.getYbBiList().observe(mFragment, new HttpCallBack<BaseBean<List<PayListBean>>>() {
			@Override
			public void onSuccess(BaseBean<List<PayListBean>> data) {
				// Each PayListBean becomes one ConBean, with the coin count parsed to int. For
				// example, two packages give two entries, in the same order.
				if (data.getData() != null) {
					YLog.i("data " + data.getData().size());
					for (int i = 0; i < data.getData().size(); i++) {
						VirtualCoinPackageBean.ConBean bean = new VirtualCoinPackageBean.ConBean();
						PayListBean con = data.getData().get(i);
						bean.setMeatId(con.getPackageId());
						bean.setMeatCount(Util.convert2int(con.getYubiCount()));
						bean.setMeatMoney(con.getPrice());
						virtualCoinRechargeList.add(bean);
					}
					adapter.setData(virtualCoinRechargeList);
				}
			}

			@Override
			public void onError(BaseBean<List<PayListBean>> data) {
				super.onError(data);
			}

			@Override
			public void onNetError() {
				super.onNetError();
			}
		});


		virtualCoinRechargeList = new ArrayList<>();
		viewBinding.zfbPay.setOnClickListener(new View.OnClickListener() {
			@Override
			@SingleClick
			public void onClick(View v) {
				// Guards the lookup below: with no packages loaded the size is 0, so the click
				// does nothing.
				if (adapter.getCheckedItemPosition() < adapter.getData().size()) {
					VirtualCoinPackageBean.ConBean virtualCoinRechargeBean = adapter.getData().get(adapter.getCheckedItemPosition());
					vm.getAliOrder(UserManager.getInstance().getUserInfo().getAppUserId(), virtualCoinRechargeBean.getMeatId()).observe(mFragment, new HttpCallBack<BaseBean<AliOrderBean>>() {
						@Override
						public void onSuccess(BaseBean<AliOrderBean> data) {
							// outTradeNo is stored before pay runs, because the Alipay handler
							// reads it after the SDK returns.
							if (data.getData() != null && data.getData().isCode()) {
								outTradeNo = data.getData().getOutTradeNo();
								AlipayOrderBean alipayOrderBean = new AlipayOrderBean();
								alipayOrderBean.setAliPayOrder(data.getData().getAliOrder());
								pay(PAY_ALI, alipayOrderBean);
							}
						}

						@Override
						public void onError(BaseBean<AliOrderBean> data) {
							super.onError(data);
						}

						@Override
						public void onNetError() {
							super.onNetError();
						}
					});
				}

			}
		});
		viewBinding.wechatPay.setOnClickListener(new View.OnClickListener() {
			@Override
			@SingleClick
			public void onClick(View v) {
				if (adapter.getCheckedItemPosition() < adapter.getData().size()) {
					VirtualCoinPackageBean.ConBean virtualCoinRechargeBean = adapter.getData().get(adapter.getCheckedItemPosition());
					vm.getWeChatPayAppOrder(UserManager.getInstance().getUserInfo().getAppUserId(), virtualCoinRechargeBean.getMeatId()).observe(mFragment, new HttpCallBack<BaseBean<AliOrderBean>>() {
						@Override
						public void onSuccess(BaseBean<AliOrderBean> data) {
							if (data.getData() != null && data.getData().isCode()) {
								// For WeChat the order number sits inside the nested pay data,
								// which is also the object handed on to pay.
								outTradeNo = data.getData().getWcPayResultDto().getOutTradeNo();
								AlipayOrderBean alipayOrderBean = new AlipayOrderBean();
								alipayOrderBean.setWetChat(data.getData().getWcPayResultDto());
								pay(PAY_WECHAT, alipayOrderBean);
							}
						}

						@Override
						public void onError(BaseBean<AliOrderBean> data) {
							super.onError(data);
						}

						@Override
						public void onNetError() {
							super.onNetError();
						}
					});
				}
			}
		});
		viewBinding.tvProblem.setOnClickListener(new View.OnClickListener() {
			@Override
			@SingleClick
			public void onClick(View v) {
				JumpUtils.jumpWeb(v.getContext(), "鱼币充值常见问题", "http://app.example/problem.html");
			}
		});
	}

	/**
	 * Holds the number of the most recent order; it is overwritten by each new order and is empty
	 * until the first one.
	 */
	String outTradeNo = "";

	/**
	 * 阿里支付后台返回
	 */
	private void callback2ServerAli(String outTradeNo) {
		// Only onSuccess is overridden, so errors fall back to HttpCallBack's defaults; a
		// confirmed order shows a toast and reloads the user info.
		bindViewModel(PayVM.class).aliPayCallBack(UserManager.getInstance().getUserInfo().getAppUserId(), outTradeNo).observe(mFragment, new HttpCallBack<BaseBean<AliOrderBean>>() {
			@Override
			public void onSuccess(BaseBean<AliOrderBean> data) {
				if (data.getData() != null && data.getData().isCode()) {
					YToast.shortToast(context, "支付成功");
					UserManager.getInstance().refreshUserInfo();
				}
			}
		});
	}

	private void callback2ServerWChat(String outTradeNo) {
		// Same as callback2ServerAli but uses the WeChat confirmation endpoint; it is reached from
		// onEvent.
		bindViewModel(PayVM.class).wechatPayAppCallBack(UserManager.getInstance().getUserInfo().getAppUserId(), outTradeNo).observe(mFragment, new HttpCallBack<BaseBean<AliOrderBean>>() {
			@Override
			public void onSuccess(BaseBean<AliOrderBean> data) {
				if (data.getData() != null && data.getData().isCode()) {
					YToast.shortToast(context, "支付成功");
					UserManager.getInstance().refreshUserInfo();
				}
			}
		});
	}

	public <VM extends ViewModel> VM bindViewModel(Class<VM> viewModelClass) {
		// The factory's create builds a new instance on each call with no ViewModelStore, so every
		// call returns a separate PayVM.
		return ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance()).create(viewModelClass);
	}

	@Override
	public void show() {
		super.show();
		// Centering runs after super.show.
		showOnCenter();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Both payment results call this, so the dialog stops receiving events once a result
		// arrives.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(WXPayEvent data) {
		// The result codes come from the WeChat SDK: ERR_OK confirms the order with the server,
		// ERR_USER_CANCEL reports a cancel, and any other code reports a failure.
		dismiss();
		if (data.getType() == BaseResp.ErrCode.ERR_OK) {
			YLog.i("--微信支付成功--");
			callback2ServerWChat(outTradeNo);
		} else if (data.getType() == BaseResp.ErrCode.ERR_USER_CANCEL) {
			YToast.shortToast(getContext(), "取消支付");
		} else {
			YToast.shortToast(getContext(), "支付失败");
		}
	}

	public void pay(String type, AlipayOrderBean alipayOrderBean) {
		// A type that matches neither constant does nothing.
		if (PAY_ALI.equals(type)) {
			// payV2 blocks until the user finishes, so it runs on its own thread and passes its
			// result to mHandler.
			Runnable payRunnable = () -> {
				PayTask alipay = new PayTask(mFragment.getActivity());
				Map<String, String> result = alipay.payV2(alipayOrderBean.getAliPayOrder(), true);
				YLog.i(">>>>>>>" + result.toString());
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			};

			// 必须异步调用
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		} else if (PAY_WECHAT.equals(type)) {
			// The SDK object is built with the app id; when WeChat is not installed the method
			// returns before registering or sending.
			IWXAPI iwxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");

			if (!iwxApi.isWXAppInstalled()) {
				YToast.shortToast(getContext(), "请安装微信客户端");
				return;
			}
			iwxApi.registerApp("YOUR_WECHAT_APP_ID");

			PayReq payReq = new PayReq();

			AlipayOrderBean.WeChat wcPayResultDto = alipayOrderBean.getWetChat();
			payReq.appId = wcPayResultDto.getAppId();
			payReq.partnerId = wcPayResultDto.getPartnerId();
			payReq.prepayId = wcPayResultDto.getPrePayId();
			// The package value is fixed, while the other fields are copied unchanged from the
			// server's pay data, which carries the server-made sign.
			payReq.packageValue = "Sign=WXPay";
			payReq.nonceStr = wcPayResultDto.getNonceStr();
			payReq.timeStamp = wcPayResultDto.getTimeStamp();
			payReq.sign = wcPayResultDto.getSign();

			YLog.i("payReq.appId " + payReq.appId + " partnerId " + payReq.partnerId);
			// ret only tells whether the request was handed to WeChat; the payment outcome arrives
			// later in onEvent.
			boolean ret = iwxApi.sendReq(payReq);
			YLog.i(" payReq.appId " + payReq.appId + " payReq.prepayId " + payReq.prepayId
					+ " payReq.packageValue  " + payReq.packageValue + " payReq.nonceStr "
					+ payReq.nonceStr + " payReq.timeStamp " + payReq.timeStamp + "  payReq.sign " + payReq.sign);
			YLog.i("ret " + ret + " ret2 " + payReq.checkArgs());

		}


	}


}
