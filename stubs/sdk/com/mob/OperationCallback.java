// Stand-in for MobTech's OperationCallback (not served): told how an operation of the SDK ended.
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
