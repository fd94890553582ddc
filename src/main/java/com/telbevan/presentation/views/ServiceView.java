/*
 * Shows a service, an error string, and its custom fields, with inherited message, base and
 * loading calls.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Service;

import java.util.ArrayList;

public interface ServiceView extends MessageView, BaseView, LoadableView {

    void showService(Service service);
    void setServiceError(String error);
    void showServiceFields(ArrayList<CustomField> customFields);
}
