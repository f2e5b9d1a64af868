// Stand-in for Sobot's chat start-up data (com.sobot.chat.api.model.Information): who the user is
// and how the conversation should run, as the app fills it in.
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class Information implements Serializable {
    private String app_key;
    private Map<String, String> customer_fields;
    private String user_tels;
    private boolean artificialIntelligence;
    private int artificialIntelligenceNum;
    private boolean useVoice;
    private boolean useRobotVoice;
    private int service_mode;
    private Map<String, String> params;
    private Set<String> transferKeyWord;

    public String getApp_key() { return app_key; }
    public void setApp_key(String app_key) { this.app_key = app_key; }
    public Map<String, String> getCustomer_fields() { return customer_fields; }
    public void setCustomer_fields(Map<String, String> customer_fields) { this.customer_fields = customer_fields; }
    public String getUser_tels() { return user_tels; }
    public void setUser_tels(String user_tels) { this.user_tels = user_tels; }
    /** The robot answers first; a person takes over after artificialIntelligenceNum unanswered questions. */
    public boolean getArtificialIntelligence() { return artificialIntelligence; }
    public void setArtificialIntelligence(boolean artificialIntelligence) { this.artificialIntelligence = artificialIntelligence; }
    public int getArtificialIntelligenceNum() { return artificialIntelligenceNum; }
    public void setArtificialIntelligenceNum(int artificialIntelligenceNum) { this.artificialIntelligenceNum = artificialIntelligenceNum; }
    public boolean getUseVoice() { return useVoice; }
    public void setUseVoice(boolean useVoice) { this.useVoice = useVoice; }
    public boolean getUseRobotVoice() { return useRobotVoice; }
    public void setUseRobotVoice(boolean useRobotVoice) { this.useRobotVoice = useRobotVoice; }
    public int getService_mode() { return service_mode; }
    public void setService_mode(int service_mode) { this.service_mode = service_mode; }
    public Map<String, String> getParams() { return params; }
    public void setParams(Map<String, String> params) { this.params = params; }
    /** Words after which the user asks for a person. */
    public Set<String> getTransferKeyWord() { return transferKeyWord; }
    public void setTransferKeyWord(Set<String> transferKeyWord) { this.transferKeyWord = transferKeyWord; }
}
