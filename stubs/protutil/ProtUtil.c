/*
 * Stand-in for the hardware lock (加密锁) behind util.ProtUtil: no lock is attached here,
 * so every check refuses (ACC_DENY), nothing is decrypted and nothing is read.
 */
#include <jni.h>

#define ACC_DENY 255

JNIEXPORT jint JNICALL Java_com_brinolor_ask_base_util_ProtUtil_verifyLock(JNIEnv *env, jclass cls, jobject req)
{
    return ACC_DENY;
}

JNIEXPORT jbyteArray JNICALL Java_com_brinolor_ask_base_util_ProtUtil_readDesc(JNIEnv *env, jclass cls)
{
    return NULL;
}

JNIEXPORT jbyteArray JNICALL Java_com_brinolor_ask_base_util_ProtUtil_readDer(JNIEnv *env, jclass cls)
{
    return NULL;
}

JNIEXPORT jobject JNICALL Java_com_brinolor_ask_base_util_ProtUtil_getDeadlineTime(JNIEnv *env, jclass cls)
{
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_brinolor_ask_base_util_ProtUtil_decryptData(JNIEnv *env, jclass cls, jobject req, jobject in, jobject out)
{
    return ACC_DENY;
}
