/* Stand-in for the cocos2d-x engine's native side, libcocos2dcpp (the library R.string.app_np
   names). Tools' three natives leave what they received in system properties, where a test reads
   it: engine.pay as "cost,etype,vtype", engine.exit as "1", engine.audio as "true" or "false". */
#include <jni.h>
#include <stdio.h>

static void put(JNIEnv *env, const char *key, const char *value) {
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jmethodID set = (*env)->GetStaticMethodID(env, sys, "setProperty",
		"(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	(*env)->CallStaticObjectMethod(env, sys, set, (*env)->NewStringUTF(env, key),
		(*env)->NewStringUTF(env, value));
}

JNIEXPORT void JNICALL Java_com_tools_Tools_nativePay(JNIEnv *env, jclass cls, jint cost, jint etype, jint vtype) {
	char text[48];
	snprintf(text, sizeof text, "%d,%d,%d", (int) cost, (int) etype, (int) vtype);
	put(env, "engine.pay", text);
}

JNIEXPORT void JNICALL Java_com_tools_Tools_nativeAppExit(JNIEnv *env, jclass cls) {
	put(env, "engine.exit", "1");
}

JNIEXPORT void JNICALL Java_com_tools_Tools_nativeAudioOpen(JNIEnv *env, jclass cls, jboolean open) {
	put(env, "engine.audio", open ? "true" : "false");
}
