/*
 * Contract for the agenda list model: set agendaUuid and queryType, call requestAgendaList, then
 * observe getResult.
 */
package com.galsalor.lib_action.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IAgendaViewModel {

    void requestAgendaList();

    String getAgendaUuid();

    MutableLiveData getResult();

    void setAgendaUuid(String activityUuid);

    void setQueryType(String queryType);

    String getQueryType();
}
