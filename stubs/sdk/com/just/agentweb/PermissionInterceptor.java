// Stand-in for AgentWeb's PermissionInterceptor (not served): a type only; nothing sets one.
package com.just.agentweb;

public interface PermissionInterceptor {
}
