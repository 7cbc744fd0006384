/*
 * Stand-in for the carrier SDK's native library libpns-1.1.2-OnlineRelease_alijtca_plus.so.
 * It holds no logic: each native method the app's code calls is handed on to a static method of
 * the Java stand-in <Class>Native beside the class under stubs/, with the receiver (if any) first.
 * FusionSmsActivity's native onCreate first runs Activity.onCreate, as an override's super call does;
 * DorsarixFusionUpSmsActivity's own Java paths make that call (handleResponse, createAndFinish).
 * build/prepare.sh compiles it with gcc for the machine's own architecture.
 */
#include <jni.h>

static jclass standIn(JNIEnv *env, const char *name) {
    return (*env)->FindClass(env, name);
}

#define PKG "com/dorsarix/fusion/auth/"

JNIEXPORT jobject JNICALL
Java_com_dorsarix_fusion_auth_net_OssHelper_createOssParams(JNIEnv *env, jclass cls, jint operator) {
    jclass c = standIn(env, PKG "net/OssHelperNative");
    if (c == NULL) return NULL;
    jmethodID m = (*env)->GetStaticMethodID(env, c, "createOssParams", "(I)Ljava/util/Map;");
    return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, c, m, operator);
}

static void onCreate(JNIEnv *env, jobject activity, jobject bundle, const char *standInName, const char *signature,
                     int callSuper) {
    if (callSuper) {
        jclass activityClass = (*env)->FindClass(env, "android/app/Activity");
        jmethodID super = (*env)->GetMethodID(env, activityClass, "onCreate", "(Landroid/os/Bundle;)V");
        (*env)->CallNonvirtualVoidMethod(env, activity, activityClass, super, bundle);
        if ((*env)->ExceptionCheck(env)) return;
    }
    jclass c = standIn(env, standInName);
    if (c == NULL) return;
    jmethodID m = (*env)->GetStaticMethodID(env, c, "onCreate", signature);
    if (m != NULL) (*env)->CallStaticVoidMethod(env, c, m, activity, bundle);
}

JNIEXPORT void JNICALL
Java_com_dorsarix_fusion_auth_smsauth_FusionSmsActivity_onCreate(JNIEnv *env, jobject self, jobject bundle) {
    onCreate(env, self, bundle, PKG "smsauth/FusionSmsActivityNative",
             "(L" PKG "smsauth/FusionSmsActivity;Landroid/os/Bundle;)V", 1);
}

JNIEXPORT void JNICALL
Java_com_dorsarix_fusion_auth_upsms_DorsarixFusionUpSmsActivity_onCreate(JNIEnv *env, jobject self, jobject bundle) {
    onCreate(env, self, bundle, PKG "upsms/DorsarixFusionUpSmsActivityNative",
             "(L" PKG "upsms/DorsarixFusionUpSmsActivity;Landroid/os/Bundle;)V", 0);
}
