/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.mellevia.heavy.traffic.rider;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.mellevia.heavy.traffic.rider.permission.C2D_MESSAGE";
	}
}
