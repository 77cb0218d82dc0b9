/*
 * Stand-in for Realm Java (in-memory, written for this app's calls). Realm's generated proxy
 * subclasses implement this; the stand-in keeps managed objects as the models' own instances, so
 * no object ever implements it and QuestionModel's constructor check is always false.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
