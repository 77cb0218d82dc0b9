/*
 * Six String fields, each with a Realm getter and setter, hold a question validation.
 * execution_uuid and regular_expression_uuid are plain Strings, not object links, so resolving
 * them needs a separate query.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$specifications();
    public void realmSet$specifications(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$execution_uuid();
    public void realmSet$execution_uuid(String value);
    public String realmGet$regular_expression_uuid();
    public void realmSet$regular_expression_uuid(String value);
}
