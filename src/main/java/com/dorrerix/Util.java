/*
 * Resolves a string resource id from its name at run time through Resources.getIdentifier, looking
 * only in the app's own package.
 */
package com.dorrerix;

import android.content.Context;

public class Util {
	/**
	 * The id of the string resource of that name in the app's package, or 0 when there is none.
	 */
	public static int getStrResId(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
}
