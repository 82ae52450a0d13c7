/*
 * Starts payments through the DorreRix singleton and passes their results on to one registered
 * PayListener. nanjPay, uucPay and ydmmPay give this object to DorreRix as the callback, so
 * results arrive in OnSuccess, OnFailed or OnCancel. Each of these forwards the result once and
 * then drops the listener, so setPayListener has to be called before every payment. The static
 * CHANNEL fields stay empty until getInstance first builds the object, which reads them from the
 * resources of Diamond.instance, so the channel checks only give meaningful answers after that.
 */
package com.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.oblario.Diamond;
import com.dorrerix.DorreRix;
import com.xh.hajj.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Forwards DorreRix results to one PayListener and holds the channel names read from resources.
 */
public class PayTools implements com.dorrerix.inter.PayListener {
	public final static boolean SWITCH_BUY = true;
    public static String CHANNEL = "";
    public static String CHANNEL_LEYIFU = "";
    public static String CHANNEL_UUCUN = "";
    public static String CHANNEL_SKY = "";
    public static String CHANNEL_NANJING_YG = "";
    public static String CHANNEL_NANJING_JY = "";
    public static String CHANNEL_YDMM = "";
    
    
    
    private static PayTools instance = null;
    /**
     * Builds the instance on the first call. Diamond.instance must already be set, because the
     * constructor reads its resources.
     */
    public static PayTools getInstance(){
        if(instance == null){
            instance = new PayTools();
        }
        return instance;
    }
    
    /**
     * Holds one listener only: a second call before a result arrives replaces the first listener,
     * which then never hears back.
     */
    public void setPayListener(PayListener l)
    {
    	payListener = l;
    }
    
    PayTools(){
    	
    	Resources res = Diamond.instance.getResources();
        CHANNEL = res.getString(R.string.channel);
        CHANNEL_LEYIFU = res.getString(R.string.channel_leyifu);
        CHANNEL_UUCUN = res.getString(R.string.channel_uucun);
        CHANNEL_SKY = res.getString(R.string.channel_sky);
        CHANNEL_NANJING_YG = res.getString(R.string.channel_nanjing_yg);
        CHANNEL_NANJING_JY = res.getString(R.string.channel_nanjing_jy);
        CHANNEL_YDMM = res.getString(R.string.channel_ydmm);
    }
    
    public static boolean isLEYIFU(){
        // Exact, case-sensitive comparison; every channel check except isUUCUN works this way.
        return CHANNEL.equals(CHANNEL_LEYIFU);
    }
    
    public static boolean isUUCUN(){
        // Unlike the other checks, this is true when CHANNEL merely contains CHANNEL_UUCUN, for
        // example the channel name with extra text around it.
        return CHANNEL.indexOf(CHANNEL_UUCUN)!=-1;
    }
    
    public static boolean isSKY(){
        return CHANNEL.equals(CHANNEL_SKY);
    }
    public static boolean isNANJING_YG(){
        return CHANNEL.equals(CHANNEL_NANJING_YG);
    }
    public static boolean isNANJING_JY(){
        return CHANNEL.equals(CHANNEL_NANJING_JY);
    }
    public static boolean isYDMM(){
        return CHANNEL.equals(CHANNEL_YDMM);
    }
    
    /**
     * Null when no payment is waiting. It is set by setPayListener and reset to null by whichever
     * callback arrives first.
     */
    PayListener payListener;
	@Override
	public void OnSuccess() {
		Log.d("getHuaFeiPayBack", "onSuccess");
		
		if(payListener!=null)
		{
			payListener.OnSuccess();
			// Clearing the listener means a later callback from the same payment reaches no one,
			// so a listener cannot fire twice.
			payListener = null;
		}
	}
	@Override
	public void OnFailed() {
		if(payListener!=null)
		{
			payListener.OnFailed();
			payListener = null;
		}

	}
	@Override
	public void OnCancel() {
		if(payListener!=null)
		{
			payListener.OnCancel();
			payListener = null;
		}

	}
    
    /**
     * Ten MMddHHmmss digits followed by a random int, cut to the given length. For example,
     * 0315142305 with -123456789 at length 16 gives 0315142305-12345. The int may be negative, so
     * a '-' can appear. A joined string shorter than the length gets random digits added.
     */
    public static String getOutTradeNo(int outTradeNoLength){
		// The fixed locale keeps the date part as plain digits whatever the device language is.
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.CHINA);
		Date date = new Date();
		String strKey = format.format(date);
		Random r = new Random();
		strKey += r.nextInt();
		while(strKey.length() < outTradeNoLength) strKey += r.nextInt(10);
		strKey = strKey.substring(0, outTradeNoLength);
		return strKey;
	}
    
    public void nanjPay(Context context, boolean useSms, boolean isRepeated,
			String billingIndex, String cpParam){
    	DorreRix.getInstance().doBillingPay(context,
				useSms, isRepeated, billingIndex, cpParam,this);
    }
    
    public void dorreRix(Activity mContext, int total,String goods_id,String goods_name){
        // Sixteen-character order number. Unlike the other pay methods, this path passes no
        // PayListener to DorreRix.
        String tracknum = getOutTradeNo(16);
        DorreRix.getInstance().AppTachePay(mContext, false, total, 1, goods_id, goods_name, tracknum, Diamond.REQUEST_TYPE);
    }
    
  
    
    public void uucPay(Activity context, String productName, int total){
    	Resources res = context.getResources();
    	// The secret comes from the given activity's resources, not from Diamond.instance.
    	String secret = res.getString(R.string.third_app_secret);
    	DorreRix.getInstance().huafei(context, productName, total, secret,this);
    }
    @SuppressWarnings("static-access")
	public void ydmmPay(Activity content, String paycode) throws Exception{
    	
    	DorreRix.getInstance().payYdmmOld(content,paycode,this);
    }
    
    public interface PayListener {

        public void OnSuccess();

        public void OnFailed();
        
        public void OnCancel();
    }
}
