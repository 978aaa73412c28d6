/*
 * Stand-in for the app's native library "secrets" (ca.torratec.app.Secrets): its one function hands
 * SignatureInterceptor the HMAC key that signs requests. This stand-in holds no key of its own: it
 * returns the key given to the replacement backend through the same setting, the environment
 * variable BACKEND_SIGNING_KEY, with the backend's default when it is not set.
 * Built by build/prepare.sh with gcc against the JDK's JNI headers into target/native.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL Java_ca_torratec_app_Secrets_getHmacSecret(JNIEnv *env, jobject self, jstring packageName) {
    const char *key = getenv("BACKEND_SIGNING_KEY");
    return (*env)->NewStringUTF(env, key != NULL && key[0] != '\0' ? key : "local-dev-signing-key");
}
