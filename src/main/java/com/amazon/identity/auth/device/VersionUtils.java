/*
 * Reads an installed package's version code through PackageManager and returns null instead of
 * throwing when the package is not found.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class VersionUtils
{
	public static Integer getVersionCode(final Context context, final String pkgName)
	{
		// Stays null if the lookup throws.
		Integer versionCode = null;
		try
		{
			versionCode = context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			LogTags.tag("VersionUtils");
			"user".equalsIgnoreCase(Build.TYPE);
		}
		return versionCode;
	}

}
