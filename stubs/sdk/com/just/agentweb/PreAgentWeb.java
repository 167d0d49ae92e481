// Stand-in for AgentWeb's PreAgentWeb (not served): the built AgentWeb, waiting for the first URL.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads url (nothing when it is null) and gives the AgentWeb. */
    public AgentWeb go(String url) {
        return agentWeb.go(url);
    }
}
