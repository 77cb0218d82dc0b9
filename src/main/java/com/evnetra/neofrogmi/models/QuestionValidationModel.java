/*
 * Realm-persisted validation rule linked to an execution by execution_uuid and to a regular
 * expression by regular_expression_uuid. It carries a name, specifications, a message and a type.
 * Every field is @Required, so all six must be non-null strings when saved.
 */
package com.evnetra.neofrogmi.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class QuestionValidationModel extends RealmObject {

    /**
     * No field is a primary key, so several rules may share the same execution_uuid.
     */
    @Required
    private String execution_uuid;
    @Required
    private String regular_expression_uuid;
    @Required
    private String name;
    @Required
    private String specifications;
    @Required
    private String message;
    @Required
    private String type;

    /**
     * Public no-argument constructor lets Realm instantiate the class.
     */
    public QuestionValidationModel() { }

    //region getters
    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getName() {
        return name;
    }

    public String getRegular_expression_uuid() {
        return regular_expression_uuid;
    }

    public String getExecution_uuid() {
        return execution_uuid;
    }

    //endregion

    //region setters
    public void setExecution_uuid(String execution_uuid) {
        this.execution_uuid = execution_uuid;
    }

    public void setRegular_expression_uuid(String regular_expression_uuid) {
        this.regular_expression_uuid = regular_expression_uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }
    //endregion
}
