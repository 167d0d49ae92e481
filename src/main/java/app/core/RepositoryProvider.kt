/*
 * Hands out one shared data-access object per interface, each constructed around the object that
 * `HttpManager.instance` returns when it is first needed. A caller reads a property, and its
 * getter takes this object's monitor, copies the backing field into a local, calls the paired
 * `create...` function only when that local is null, writes the result back and returns the local.
 * The backing fields are public, `@Volatile` and `@JvmField`, so Kotlin or Java code can also
 * assign or clear them directly, outside the lock, and the getter then returns whatever was
 * stored. No setup call has to come first, since every getter can build on demand.
 */
package app.core

import app.ui.card.CardRepository
import app.ui.card.CardRepositoryImpl
import app.customer.tag.CustomerTagRemote
import app.customer.tag.CustomerTagRemoteImpl
import app.groupbuy.GroupBuyRepository
import app.groupbuy.GroupBuyService
import app.core.housekeeper.HousekeeperRepository
import app.profile.ProfileApi
import app.profile.ProfileRepository
import app.requirement.RequirementApi
import app.requirement.RequirementRepositoryImpl
import app.requirement.add.AddRequirementRepository
import app.requirement.add.AddRequirementRepositoryImpl
import app.requirement.detail.RequirementDetailRepository
import app.requirement.detail.RequirementDetailRepositoryImpl
import app.requirement.problems.ProblemsRepository
import app.requirement.problems.ProblemsRepositoryImpl
import app.filter.HousekeeperApi
import app.ui.task.act.customer.ActCustomerDataSource
import app.ui.task.act.customer.ActCustomerRepository
import app.ui.task.act.mine.MyCustomerDataSource
import app.ui.task.act.mine.MyCustomerRepository
import app.customer.process.ui.ProcessService
import app.customer.process.ui.ProcessServiceImpl
import app.main.core.ui.task.event.EventRecordDataSource
import app.main.core.ui.task.event.EventRecordRemoteDataSourceImpl
import app.main.core.ui.task.event.edit.EditEventRepository
import app.main.core.ui.task.event.edit.EditEventRepositoryImpl
import ui.leave.manage.LeaveRepository
import ui.leave.manage.LeaveRepositoryImpl
import app.leave.edit.LeaveRepository as LeaveManageRepository
import app.leave.edit.LeaveRepositoryImpl as LeaveManageRepositoryImpl
import app.renovate.RenovateApi
import app.servicetime.ServiceTimeApi
import app.servicetime.ServiceTimeRepository
import app.statistics.StatisticsApi
import app.statistics.StatisticsRepository
import app.statistics.integral.IntegralDataSource
import app.statistics.integral.IntegralRemoteSource
import app.statistics.order.OrderListDataSource
import app.statistics.order.OrderListRemoteSource
import app.statistics.rest.RestLeaveDataSource
import app.statistics.rest.RestLeaveRemoteSource
import app.task.things.ThingsService
import app.task.things.ThingsServiceImpl
import app.ui.things.buyrecord.BuyRecordDataSource
import app.ui.things.buyrecord.BuyRecordRemoteDataSource
import app.ui.things.buyrecord.edit.BuyRecordEditDataSource
import app.ui.things.buyrecord.edit.BuyRecordEditRemoteDataSource
import app.ui.things.outrecord.OutRecordDataSource
import app.ui.things.outrecord.OutRecordRemoteDataSource
import outrecord.edit.OutRecordRepository
import outrecord.edit.OutRecordRepositoryImpl
import ui.workprocess.WorkProcessApi
import app.ui.video.VideoRepository
import app.ui.video.VideoRepositoryImpl
import app.core.video.edit.VideoEditDataSource
import app.core.video.process.WorkProcessDataSource
import app.core.video.process.WorkProcessRepositoryImpl
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.task.TaskRepository
import cn.velteto.housekeeper.ui.task.process.WorkProcessRepository
import cn.velteto.housekeeper.ui.task.renovate.RenovateRepository
import cn.velteto.housekeeper.ui.video.edit.VideoEditRepository
import cn.velteto.housekeeper.ui.worker.WorkerRepositoryImpl

/**
 * Holds one lazily resolved accessor per repository type. A getter returns its `...Instance` field
 * when that field is non-null, and otherwise builds a new object through the matching `create...`
 * function and keeps it in that field. Every getter locks on this object, so a build in one getter
 * holds up the getters of every other type until it returns.
 */
object RepositoryProvider {


    /**
     * Returns an `OutRecordRepository` from the `outrecord.edit` package; `outRecordRepository`
     * near the end is a separate getter with its own field and its own `OutRecordDataSource` type,
     * so filling one leaves the other untouched.
     */
    val outRecordEditRepository: OutRecordRepository
        get() = synchronized(this) {
            // The field is copied once into a local so the null test and the returned value are
            // the same reference, even if other code writes the field without the lock between
            // those steps.
            var repository = outRecordEditRepositoryInstance
            // While the field is null, the first call reaches this branch and stores the new
            // instance in the field, so later callers share that object and its state.
            if (repository == null) {
                // If the factory or the constructor it calls throws, the exception leaves the
                // getter before the assignment below, the monitor is released and the field stays
                // null, so the next read tries the build again.
                repository = createOutRecordEditRepository()
                outRecordEditRepositoryInstance = repository
            }
            // After the null branch the compiler treats the local as non-null, which is what lets
            // a nullable field back a getter with a non-null type.
            repository
        }
    @Volatile
    @JvmField
    var outRecordEditRepositoryInstance: OutRecordRepository? = null

    /**
     * `workRepository` and `workProcessRepository` keep separate fields and return different
     * types, `WorkProcessApi` and `WorkProcessDataSource`, so reading one never builds or fills
     * the other.
     */
    val workRepository: WorkProcessApi
        get() = synchronized(this) {
            var repository = workRepositoryInstance
            if (repository == null) {
                repository = createWorkRepository()
                workRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var workRepositoryInstance: WorkProcessApi? = null


    /**
     * Example: the first read finds `actCustomerRepositoryInstance` null, builds an
     * `ActCustomerRepository` with whatever `HttpManager.instance` returned at that moment and
     * stores it. A much later read returns that same object, even if `HttpManager.instance` would
     * now return something else; only objects built after such a change get the new value.
     */
    val actCustomerRepository: ActCustomerDataSource
        get() = synchronized(this) {
            var repository = actCustomerRepositoryInstance
            if (repository == null) {
                repository = createActCustomerRepository()
                actCustomerRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var actCustomerRepositoryInstance: ActCustomerDataSource? = null

    /**
     * `myCustomerRepository` is a separate cache from `actCustomerRepository`; each builds its own
     * class through its own factory and returns its own data-source type.
     */
    val myCustomerRepository: MyCustomerDataSource
        get() = synchronized(this) {
            var repository = myCustomerRepositoryInstance
            if (repository == null) {
                repository = createMyCustomerRepository()
                myCustomerRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var myCustomerRepositoryInstance: MyCustomerDataSource? = null



    /**
     * The monitor is reentrant, so if `createCustomerProcessRepository`, or the
     * `ProcessServiceImpl` it builds, reads another property of this object on the same thread,
     * that nested getter runs at once instead of blocking on the lock this getter already holds.
     */
    val customerProcessRepository: ProcessService
        get() = synchronized(this) {
            var repository = customerProcessRepositoryInstance
            if (repository == null) {
                repository = createCustomerProcessRepository()
                customerProcessRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var customerProcessRepositoryInstance: ProcessService? = null


    /**
     * Callers see only the `RenovateApi` members of the `RenovateRepository` that
     * `createRenovateRepository` builds; changing the built class there changes what both this
     * getter and any direct caller of the factory receive.
     */
    val renovateRepository: RenovateApi
        get() = synchronized(this) {
            var repository = renovateRepositoryInstance
            if (repository == null) {
                repository = createRenovateRepository()
                renovateRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var renovateRepositoryInstance: RenovateApi? = null

    @Volatile
    var cachedFlag: Boolean? = null
        private set

    val cardRepository: CardRepository
        get() = synchronized(this) {
            var repository = cardRepositoryInstance
            if (repository == null) {
                repository = cardRepositoryInstance
            }
            if (repository == null) {
                repository = createCardRepository()
                cardRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var cardRepositoryInstance: CardRepository? = null


    var initialized = false
        private set

    /**
     * Example with a direct write: if code stores a `ProblemsRepository` in
     * `problemsRepositoryInstance` before any read, this getter finds it non-null, never calls
     * `createProblemsRepository`, and returns the stored object to every caller.
     */
    val problemsRepository: ProblemsRepository
        get() = synchronized(this) {
            var repository = problemsRepositoryInstance
            if (repository == null) {
                repository = createProblemsRepository()
                problemsRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var problemsRepositoryInstance: ProblemsRepository? = null

    /**
     * Setting `requirementDetailRepositoryInstance` back to null makes the next read call
     * `createRequirementDetailRepository` again; objects handed out earlier stay with whoever
     * holds them, so after a reset two separate instances can be in use at once.
     */
    val requirementDetailRepository: RequirementDetailRepository
        get() = synchronized(this) {
            var repository = requirementDetailRepositoryInstance
            if (repository == null) {
                repository = createRequirementDetailRepository()
                requirementDetailRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var requirementDetailRepositoryInstance: RequirementDetailRepository? = null


    /**
     * If two threads read this at the same time while the field is null, the monitor lets one in;
     * it builds and stores, and the second, once it enters, copies a non-null field and skips the
     * factory, so both get the same `AddRequirementRepositoryImpl`.
     */
    val addRequirementRepository: AddRequirementRepository
        get() = synchronized(this) {
            var repository = addRequirementRepositoryInstance
            if (repository == null) {
                repository = createAddRequirementRepository()
                addRequirementRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var addRequirementRepositoryInstance: AddRequirementRepository? = null

    /**
     * `requirementRepository`, `requirementDetailRepository` and `addRequirementRepository` return
     * three different types, each filled by its own factory, so reading all three builds three
     * objects.
     */
    val requirementRepository: RequirementApi
        get() = synchronized(this) {
            var repository = requirementRepositoryInstance
            if (repository == null) {
                repository = createRequirementRepository()
                requirementRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var requirementRepositoryInstance: RequirementApi? = null


    /**
     * Within this object, only this getter writes `customerTagRepositoryInstance`; its factory
     * builds `CustomerTagRemoteImpl` and the getter exposes it as `CustomerTagRemote`.
     */
    val customerTagRepository: CustomerTagRemote
        get() = synchronized(this) {
            var repository = customerTagRepositoryInstance
            if (repository == null) {
                repository = createCustomerTagRepository()
                customerTagRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var customerTagRepositoryInstance: CustomerTagRemote? = null



    /**
     * This getter returns the same `GroupBuyService` on every read until
     * `groupBuyRepositoryInstance` is reassigned, so any state inside that object is shared by all
     * callers.
     */
    val groupBuyRepository: GroupBuyService
        get() = synchronized(this) {
            var repository = groupBuyRepositoryInstance
            if (repository == null) {
                repository = createGroupBuyRepository()
                groupBuyRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var groupBuyRepositoryInstance: GroupBuyService? = null


    /**
     * Returns a `WorkProcessDataSource` built as `WorkProcessRepositoryImpl`, a different class
     * from the `WorkProcessRepository` that `workRepository` builds.
     */
    val workProcessRepository: WorkProcessDataSource
        get() = synchronized(this) {
            var repository = workProcessRepositoryInstance
            if (repository == null) {
                repository = createWorkProcessRepository()
                workProcessRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var workProcessRepositoryInstance: WorkProcessDataSource? = null


    /**
     * Even once `videoRepositoryInstance` is set, every read still enters the monitor before
     * looking at the field; there is no unlocked fast path, so the cost of the lock is paid on
     * each read.
     */
    val videoRepository: VideoRepository
        get() = synchronized(this) {
            var repository = videoRepositoryInstance
            if (repository == null) {
                repository = createVideoRepository()
                videoRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var videoRepositoryInstance: VideoRepository? = null


    /**
     * `videoEditRepository` returns `VideoEditDataSource`, built as `VideoEditRepository` from a
     * different package than the `VideoRepositoryImpl` behind `videoRepository`; the two getters
     * fill separate fields.
     */
    val videoEditRepository: VideoEditDataSource
        get() = synchronized(this) {
            var repository = videoEditRepositoryInstance
            if (repository == null) {
                repository = createVideoEditRepository()
                videoEditRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var videoEditRepositoryInstance: VideoEditDataSource? = null


    /**
     * Uses the same double read as `cardRepository`. `createTaskRepository` runs only when both
     * reads of `taskRepositoryInstance` gave null.
     */
    val taskRepository: HousekeeperApi
        get() = synchronized(this) {
            var repository = taskRepositoryInstance
            if (repository == null) {
                repository = taskRepositoryInstance
            }
            if (repository == null) {
                // The built `TaskRepository` is exposed as `HousekeeperApi`, a different interface
                // from the `HousekeeperRepository` that `workerRepository` returns.
                repository = createTaskRepository()
                taskRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var taskRepositoryInstance: HousekeeperApi? = null


    /**
     * `restLeaveRepository`, `orderListRepository` and `integralRepository` each build a
     * `...RemoteSource` class from the statistics packages into their own field, so reading one
     * never builds the others.
     */
    val restLeaveRepository: RestLeaveDataSource
        get() = synchronized(this) {
            var repository = restLeaveRepositoryInstance
            if (repository == null) {
                repository = createRestLeaveRepository()
                restLeaveRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var restLeaveRepositoryInstance: RestLeaveDataSource? = null


    val orderListRepository: OrderListDataSource
        get() = synchronized(this) {
            var repository = orderListRepositoryInstance
            if (repository == null) {
                repository = createOrderListRepository()
                orderListRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var orderListRepositoryInstance: OrderListDataSource? = null


    val integralRepository: IntegralDataSource
        get() = synchronized(this) {
            var repository = integralRepositoryInstance
            if (repository == null) {
                repository = createIntegralRepository()
                integralRepositoryInstance = repository
            }
            repository
        }
    /**
     * Reading this field directly gives null until `integralRepository` has been read once or
     * something assigns it; code that needs an object should go through the getter.
     */
    @Volatile
    @JvmField
    var integralRepositoryInstance: IntegralDataSource? = null


    /**
     * Uses the same double read as `cardRepository`. A value assigned to
     * `profileRepositoryInstance` between the two reads is returned instead of a new
     * `ProfileRepository`.
     */
    val profileRepository: ProfileApi
        get() = synchronized(this) {
            var repository = profileRepositoryInstance
            if (repository == null) {
                repository = profileRepositoryInstance
            }
            if (repository == null) {
                repository = createProfileRepository()
                profileRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var profileRepositoryInstance: ProfileApi? = null

    /**
     * Uses the same double read as `cardRepository`. A new `StatisticsRepository` is built only
     * when both reads gave null.
     */
    val statisticsRepository: StatisticsApi
        get() = synchronized(this) {
            var repository = statisticsRepositoryInstance
            if (repository == null) {
                repository = statisticsRepositoryInstance
            }
            if (repository == null) {
                repository = createStatisticsRepository()
                statisticsRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var statisticsRepositoryInstance: StatisticsApi? = null

    /**
     * `workerRepository` builds `WorkerRepositoryImpl` from the housekeeper worker package and
     * keeps it until something assigns `workerRepositoryInstance` directly.
     */
    val workerRepository: HousekeeperRepository
        get() = synchronized(this) {
            var repository = workerRepositoryInstance
            if (repository == null) {
                repository = createWorkerRepository()
                workerRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var workerRepositoryInstance: HousekeeperRepository? = null


    /**
     * Two different interfaces share the simple name `LeaveRepository`: this getter returns the
     * one from `ui.leave.manage`, while `leaveEditRepository` below returns the one from
     * `app.leave.edit`, imported under the alias `LeaveManageRepository`.
     */
    val leaveRepository: LeaveRepository
        get() = synchronized(this) {
            var repository = leaveRepositoryInstance
            if (repository == null) {
                repository = createLeaveRepository()
                leaveRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var leaveRepositoryInstance: LeaveRepository? = null


    /**
     * Callers outside this file name this type `app.leave.edit.LeaveRepository` or their own
     * alias; the name `LeaveManageRepository` exists only in this file's imports.
     */
    val leaveEditRepository: LeaveManageRepository
        get() = synchronized(this) {
            var repository = leaveEditRepositoryInstance
            if (repository == null) {
                repository = createLeaveEditRepository()
                leaveEditRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var leaveEditRepositoryInstance: LeaveManageRepository? = null


    /**
     * `serviceTimeRepository` builds `ServiceTimeRepository` and hands it out as `ServiceTimeApi`,
     * so callers depend only on that interface.
     */
    val serviceTimeRepository: ServiceTimeApi
        get() = synchronized(this) {
            var repository = serviceTimeRepositoryInstance
            if (repository == null) {
                repository = createServiceTimeRepository()
                serviceTimeRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var serviceTimeRepositoryInstance: ServiceTimeApi? = null


    /**
     * `eventRecordRepository` and `editEventRepository` return types from sibling packages and
     * fill separate fields; reading one does not build the other.
     */
    val eventRecordRepository: EventRecordDataSource
        get() = synchronized(this) {
            var repository = eventRecordRepositoryInstance
            if (repository == null) {
                repository = createEventRecordRepository()
                eventRecordRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var eventRecordRepositoryInstance: EventRecordDataSource? = null


    val editEventRepository: EditEventRepository
        get() = synchronized(this) {
            var repository = editEventRepositoryInstance
            if (repository == null) {
                repository = createEditEventRepository()
                editEventRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var editEventRepositoryInstance: EditEventRepository? = null


    val thingsRepository: ThingsService
        get() = synchronized(this) {
            var repository = thingsRepositoryInstance
            if (repository == null) {
                repository = createThingsRepository()
                thingsRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var thingsRepositoryInstance: ThingsService? = null


    /**
     * `buyRecordEditRepository` and `buyRecordRepository` are separate caches with different
     * data-source types; the edit one builds `BuyRecordEditRemoteDataSource`, the other
     * `BuyRecordRemoteDataSource`.
     */
    val buyRecordEditRepository: BuyRecordEditDataSource
        get() = synchronized(this) {
            var repository = buyRecordEditRepositoryInstance
            if (repository == null) {
                repository = createBuyRecordEditRepository()
                buyRecordEditRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var buyRecordEditRepositoryInstance: BuyRecordEditDataSource? = null


    val buyRecordRepository: BuyRecordDataSource
        get() = synchronized(this) {
            var repository = buyRecordRepositoryInstance
            if (repository == null) {
                repository = createBuyRecordRepository()
                buyRecordRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var buyRecordRepositoryInstance: BuyRecordDataSource? = null


    /**
     * This is the `OutRecordDataSource` cache, built as `OutRecordRemoteDataSource`; the
     * `OutRecordRepository` type is served by `outRecordEditRepository` at the top instead.
     */
    val outRecordRepository: OutRecordDataSource
        get() = synchronized(this) {
            var repository = outRecordRepositoryInstance
            if (repository == null) {
                repository = createOutRecordRepository()
                outRecordRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var outRecordRepositoryInstance: OutRecordDataSource? = null



    /**
     * Each factory is public and returns a new object on every call. Calling one directly skips
     * the `...Instance` field, so the result is never the object a getter would return for an
     * assigned field. Every factory passes in whatever `HttpManager.instance` returns at call
     * time. When a getter is the caller, that call runs while the object's lock is held.
     */
    fun createVideoEditRepository(): VideoEditDataSource {
        return VideoEditRepository(HttpManager.instance)
    }

    /**
     * Each getter stores its factory's result in a field of the factory's return type, so changing
     * a factory's return type requires the same change to the paired field and getter, or the
     * assignment there will not compile.
     */
    fun createWorkProcessRepository(): WorkProcessDataSource {
        return WorkProcessRepositoryImpl(HttpManager.instance)
    }

    fun createVideoRepository(): VideoRepository {
        return VideoRepositoryImpl(HttpManager.instance)
    }

    /**
     * The declared type is `WorkProcessApi`, and the object built is `WorkProcessRepository`.
     */
    fun createWorkRepository(): WorkProcessApi {
        return WorkProcessRepository(HttpManager.instance)
    }

    fun createWorkerRepository(): HousekeeperRepository {
        return WorkerRepositoryImpl(HttpManager.instance)
    }

    fun createBuyRecordEditRepository(): BuyRecordEditDataSource {
        return BuyRecordEditRemoteDataSource(HttpManager.instance)
    }

    fun createActCustomerRepository(): ActCustomerDataSource {
        return ActCustomerRepository(HttpManager.instance)
    }

    fun createAddRequirementRepository(): AddRequirementRepository {
        return AddRequirementRepositoryImpl(HttpManager.instance)
    }

    fun createBuyRecordRepository(): BuyRecordDataSource {
        return BuyRecordRemoteDataSource(HttpManager.instance)
    }

    fun createCustomerProcessRepository(): ProcessService {
        return ProcessServiceImpl(HttpManager.instance)
    }

    fun createCustomerTagRepository(): CustomerTagRemote {
        return CustomerTagRemoteImpl(HttpManager.instance)
    }

    fun createEditEventRepository(): EditEventRepository {
        return EditEventRepositoryImpl(HttpManager.instance)
    }

    fun createLeaveEditRepository(): LeaveManageRepository {
        // `LeaveManageRepositoryImpl` is the alias for `app.leave.edit.LeaveRepositoryImpl`, a
        // different class from the `ui.leave.manage.LeaveRepositoryImpl` that
        // `createLeaveRepository` builds.
        return LeaveManageRepositoryImpl(HttpManager.instance)
    }

    /**
     * The declared type is `OutRecordRepository`, and the getter that reaches this function is
     * `outRecordEditRepository`.
     */
    fun createOutRecordEditRepository(): OutRecordRepository {
        return OutRecordRepositoryImpl(HttpManager.instance)
    }

    fun createEventRecordRepository(): EventRecordDataSource {
        return EventRecordRemoteDataSourceImpl(HttpManager.instance)
    }

    fun createGroupBuyRepository(): GroupBuyService {
        return GroupBuyRepository(HttpManager.instance)
    }

    fun createIntegralRepository(): IntegralDataSource {
        return IntegralRemoteSource(HttpManager.instance)
    }

    fun createLeaveRepository(): LeaveRepository {
        return LeaveRepositoryImpl(HttpManager.instance)
    }

    fun createMyCustomerRepository(): MyCustomerDataSource {
        return MyCustomerRepository(HttpManager.instance)
    }

    fun createOrderListRepository(): OrderListDataSource {
        return OrderListRemoteSource(HttpManager.instance)
    }

    fun createOutRecordRepository(): OutRecordDataSource {
        return OutRecordRemoteDataSource(HttpManager.instance)
    }

    fun createProblemsRepository(): ProblemsRepository {
        return ProblemsRepositoryImpl(HttpManager.instance)
    }

    /**
     * The declared type is `ProfileApi`. This function is reached from `profileRepository` only
     * after both reads of `profileRepositoryInstance` gave null.
     */
    fun createProfileRepository(): ProfileApi {
        return ProfileRepository(HttpManager.instance)
    }

    fun createRenovateRepository(): RenovateApi {
        return RenovateRepository(HttpManager.instance)
    }

    fun createRequirementDetailRepository(): RequirementDetailRepository {
        return RequirementDetailRepositoryImpl(HttpManager.instance)
    }

    fun createRequirementRepository(): RequirementApi {
        return RequirementRepositoryImpl(HttpManager.instance)
    }

    fun createRestLeaveRepository(): RestLeaveDataSource {
        return RestLeaveRemoteSource(HttpManager.instance)
    }

    /**
     * Reached from `cardRepository` only after both reads of `cardRepositoryInstance` gave null.
     */
    fun createCardRepository(): CardRepository {
        return CardRepositoryImpl(HttpManager.instance)
    }

    fun createServiceTimeRepository(): ServiceTimeApi {
        return ServiceTimeRepository(HttpManager.instance)
    }

    fun createStatisticsRepository(): StatisticsApi {
        return StatisticsRepository(HttpManager.instance)
    }

    fun createTaskRepository(): HousekeeperApi {
        return TaskRepository(HttpManager.instance)
    }

    fun createThingsRepository(): ThingsService {
        // Each factory in this object is called by exactly one getter, matched by name, so
        // renaming a factory means renaming the call in its getter as well.
        return ThingsServiceImpl(HttpManager.instance)
    }

}
