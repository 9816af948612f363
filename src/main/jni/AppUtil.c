/* The app's native library AppUtil: tells InitApp which app of the family this is. */
#include <jni.h>

/* 4: the POS manager app (1 and 2 are sister apps with analytics and channel reports, 3 the consumer app). */
JNIEXPORT jint JNICALL Java_xyz_belnenix_cloudposlib_network_InitApp_getAppType(JNIEnv *env, jobject self)
{
	return 4;
}

JNIEXPORT void JNICALL Java_xyz_belnenix_cloudposlib_network_InitApp_initApp(JNIEnv *env, jobject self, jobject context)
{
}
