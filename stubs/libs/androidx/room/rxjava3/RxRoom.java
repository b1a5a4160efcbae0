// Stand-in for androidx.room:room-rxjava3 (not served): the two RxRoom helpers that the generated LocationDao_Impl calls.
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxRoom {
  private RxRoom() {
  }

  /**
   * Runs the query on subscription and again each time one of the tables changes; a null result
   * is not emitted.
   */
  public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction,
      String[] tableNames, Callable<T> callable) {
    Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
    Observable<T> results = Observable.create(emitter -> {
      Runnable runQuery = () -> {
        if (emitter.isDisposed()) {
          return;
        }
        try {
          T result = callable.call();
          if (result != null) {
            emitter.onNext(result);
          }
        } catch (Exception e) {
          emitter.tryOnError(e);
        }
      };
      InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(Set<String> tables) {
          executor.execute(runQuery);
        }
      };
      database.getInvalidationTracker().addObserver(observer);
      emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
      runQuery.run();
    });
    return results.subscribeOn(Schedulers.from(executor));
  }

  /**
   * Runs the query once per subscription; an EmptyResultSetException thrown by it becomes the
   * error of the Single.
   */
  public static <T> Single<T> createSingle(Callable<? extends T> callable) {
    return Single.fromCallable(callable);
  }
}
