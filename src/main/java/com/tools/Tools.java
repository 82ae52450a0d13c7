/*
 * Looks up the payment strings for a purchase type index, with one method per billing channel, and
 * declares three native calls. Every lookup reads a string resource, passes that text to
 * Util.getStrResId, and reads the string under the id it returns, all through Diamond.instance,
 * which must be set before any call. Each method has its own set of known indexes and its own key
 * order. An unknown index leaves the array slots null or returns an empty string, so callers must
 * check the result.
 */
package com.tools;

import android.content.Context;
import android.content.res.Resources;

import com.oblario.Diamond;
import com.dorrerix.Util;
import com.xh.hajj.R;

public class Tools {

    /**
     * Returns the m, n and c strings in slots 0, 1 and 2 for types 0 to 3 and 5. For example, type
     * 1 reads pay_6000_m_n, pay_6000_n_n and pay_6000_c_n. Type 4 and any other value return three
     * nulls.
     */
    public static String[] getPayParam(int type) {
    	// Calling getResources on a null Diamond.instance would throw a NullPointerException
    	// before any lookup.
    	Context context = Diamond.instance;
        Resources res = context.getResources();
        String info[] = new String[3];
        switch (type) {     
            case 0:
                // Two-step lookup: the text stored under pay_2000_m_n goes to Util.getStrResId,
                // and the string at the id it returns becomes the final value.
                info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_2000_m_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_2000_n_n)));
                info[2] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_2000_c_n)));
                break;
                
            case 1:
                info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_6000_m_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_6000_n_n)));
                info[2] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_6000_c_n)));
                break;
       
            case 2:
                info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_22000_m_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_22000_n_n)));
                info[2] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_22000_c_n)));
                break;
                
            case 3:
                info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_50000_m_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_50000_n_n)));
                info[2] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_50000_c_n)));
                break;
                
            // Type 5 maps to the 30000lb keys. The braces only scope the block, and the break
            // after them still ends the case.
            case 5:{
            	info[0] = res.getString(Util.getStrResId(context,
                        res.getString(R.string.pay_30000lb_m_n)));
                info[1] = res.getString(Util.getStrResId(context,
                        res.getString(R.string.pay_30000lb_n_n)));
                info[2] = res.getString(Util.getStrResId(context,
                        res.getString(R.string.pay_30000lb_c_n)));
            }
            	break;
        }
        return info;
    }
    
    
  /**
   * Two slots, m then n, with no c string. It covers types 0 to 5, where type 4 uses the active
   * keys that getPayParam lacks.
   */
  public static String[] getUUCUNPayParam(int type) {
  	Context context = Diamond.instance;
      Resources res = context.getResources();
      String info[] = new String[2];
      switch (type) {     
          case 0:
              info[0] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_2000_m_n)));
              info[1] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_2000_n_n)));
              break;
              
          case 1:
              info[0] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_6000_m_n)));
              info[1] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_6000_n_n)));
              break;
     
          case 2:
              info[0] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_22000_m_n)));
              info[1] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_22000_n_n)));
              break;
              
          case 3:
              info[0] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_50000_m_n)));
              info[1] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_50000_n_n)));
              break;
              
          case 4:
              info[0] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_active_m_n)));
              info[1] = res.getString(Util.getStrResId(context,
                  res.getString(R.string.pay_active_n_n)));
              break;
              
          case 5:{
          	info[0] = res.getString(Util.getStrResId(context,
                      res.getString(R.string.pay_30000lb_m_n)));
               info[1] = res.getString(Util.getStrResId(context,
                      res.getString(R.string.pay_30000lb_n_n)));
          }
          	break;
      }
      return info;
  }
    
    /**
     * Returns a single c string for types 0 to 3 and 5. An unmatched type, 4 included, returns the
     * empty string rather than null.
     */
    public static String getNanjingYGPayParam(int type){
    	Context context = Diamond.instance;
        Resources res = context.getResources();
        String info = "";
        switch (type) {
                
            case 0:
            	// Reads the same c keys that getPayParam places in slot 2, so both return the same
            	// text for types 0 to 3 and 5.
            	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_2000_c_n)));
            	break;
            
            case 1:
            	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_6000_c_n)));
            	break;
            	
            case 2:
            	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_22000_c_n)));
            	break;
		      
		    case 3:
		    	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_50000_c_n)));
		    	break;
            
		    case 5:{
		    	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_30000lb_c_n)));
		    }
            	break;
        }
        return info;
    }
    /**
     * Same mapping as getNanjingYGPayParam, plus type 4, which reads the active c key.
     */
    public static String getNanjingJYPayParam(int type){
    	Context context = Diamond.instance;
        Resources res = context.getResources();
        String info = "";
        switch (type) {
                
            case 0:
            	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_2000_c_n)));
            	break;
            
            case 1:
            	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_6000_c_n)));
            	break;
            	
            case 2:
            	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_22000_c_n)));
            	break;
		      
		    case 3:
		    	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_50000_c_n)));
		    	break;
		    case 4:
		    	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_active_c_n)));
		    	break;
		    case 5:{
		    	info = res.getString(Util.getStrResId(context,
	                    res.getString(R.string.pay_30000lb_c_n)));
		    }
            	break;
        }
        return info;
    }
    
    /**
     * Two slots, with the order reversed from the other array methods: the c string first, then n.
     * The indexes differ too: 0 to 4, then 50, 60 and 70, so type 5 here returns two nulls and the
     * 30000lb keys sit under 70.
     */
    public static String[] getYDMMPayParam(int type) {
    	Context context = Diamond.instance;
        Resources res = context.getResources();
        String info[] = new String[2];
        switch (type) {
                
            case 0:
                // Slot 0 holds what getPayParam returns in slot 2 for the same type, for types 0
                // to 3.
                info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_2000_c_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_2000_n_n)));
                break;
                
            case 1:
                info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_6000_c_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_6000_n_n)));
                break;
       
            case 2:
                info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_22000_c_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_22000_n_n)));
            	break;
                
            case 3:
                info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_50000_c_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_50000_n_n)));
                break;
            // Type 4 reads the 51000 keys, which no other method here uses.
            case 4:
            	info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_51000_c_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_51000_n_n)));
                break;
                
            // The active keys are at index 50 here, not at 4 as in getUUCUNPayParam.
            case 50:
            	info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_active_c_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_active_n_n)));
                break;
                
            // Only this method reads the day keys.
            case 60:
                info[0] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_day_c_n)));
                info[1] = res.getString(Util.getStrResId(context,
                    res.getString(R.string.pay_day_n_n)));
                break;
            case 70:{
            	info[0] = res.getString(Util.getStrResId(context,
                        res.getString(R.string.pay_30000lb_c_n)));
                 info[1] = res.getString(Util.getStrResId(context,
                        res.getString(R.string.pay_30000lb_n_n)));
            }
            	break;
        }
        return info;
    }
    /**
     * Implemented in native code through JNI. A call throws UnsatisfiedLinkError unless a loaded
     * native library provides these methods.
     */
    public native static void nativePay(int cost, int etype, int vtype);
    public native static void nativeAppExit();
    public native static void nativeAudioOpen(boolean isOpen);
}
