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


    val photoTaskRepository: OutRecordRepository
        get() = synchronized(this) {
            // The read happens under the lock, but the field's setter does not take it.
            // `@Volatile` is what makes an assignment made by another thread visible here.
            var repository = photoTaskRepositoryInstance
            // While the field is null, the first call reaches this branch and stores the new
            // instance in the field, so later callers share that object and its state.
            if (repository == null) {
                repository = createPhotoTaskRepository()
                photoTaskRepositoryInstance = repository
            }
            // The block's last expression is the result, and it is non-null on both paths: either
            // the assigned field or the new object.
            repository
        }
    @Volatile
    @JvmField
    var photoTaskRepositoryInstance: OutRecordRepository? = null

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


    val orderRepository: ActCustomerDataSource
        get() = synchronized(this) {
            var repository = orderRepositoryInstance
            if (repository == null) {
                repository = createOrderRepository()
                orderRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var orderRepositoryInstance: ActCustomerDataSource? = null

    val addressRepository: MyCustomerDataSource
        get() = synchronized(this) {
            var repository = addressRepositoryInstance
            if (repository == null) {
                repository = createAddressRepository()
                addressRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var addressRepositoryInstance: MyCustomerDataSource? = null



    val provinceRepository: ProcessService
        get() = synchronized(this) {
            var repository = provinceRepositoryInstance
            if (repository == null) {
                repository = createProvinceRepository()
                provinceRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var provinceRepositoryInstance: ProcessService? = null


    val stateRepository: RenovateApi
        get() = synchronized(this) {
            var repository = stateRepositoryInstance
            if (repository == null) {
                repository = createStateRepository()
                stateRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var stateRepositoryInstance: RenovateApi? = null

    @Volatile
    var cachedFlag: Boolean? = null
        private set

    /**
     * The return type is `CardRepository`, and the object built is `CardRepositoryImpl`.
     */
    val dictRepository: CardRepository
        get() = synchronized(this) {
            // The field is read twice here. Both reads are under the lock, but the setter is not
            // locked, so a value assigned by another thread between the two reads is picked up by
            // the second one.
            var repository = dictRepositoryInstance
            if (repository == null) {
                repository = dictRepositoryInstance
            }
            // A new instance is built only when both reads gave null.
            if (repository == null) {
                repository = createDictRepository()
                dictRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var dictRepositoryInstance: CardRepository? = null


    /**
     * The setter is private, so code outside this object can read the flag but never change it.
     */
    var initialized = false
        private set

    val noticeRepository: ProblemsRepository
        get() = synchronized(this) {
            var repository = noticeRepositoryInstance
            if (repository == null) {
                repository = createNoticeRepository()
                noticeRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var noticeRepositoryInstance: ProblemsRepository? = null

    val couponRepository: RequirementDetailRepository
        get() = synchronized(this) {
            var repository = couponRepositoryInstance
            if (repository == null) {
                repository = createCouponRepository()
                couponRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var couponRepositoryInstance: RequirementDetailRepository? = null


    val quoteRepository: AddRequirementRepository
        get() = synchronized(this) {
            var repository = quoteRepositoryInstance
            if (repository == null) {
                repository = createQuoteRepository()
                quoteRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var quoteRepositoryInstance: AddRequirementRepository? = null

    val userRepository: RequirementApi
        get() = synchronized(this) {
            var repository = userRepositoryInstance
            if (repository == null) {
                repository = createUserRepository()
                userRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var userRepositoryInstance: RequirementApi? = null


    val billingRepository: CustomerTagRemote
        get() = synchronized(this) {
            var repository = billingRepositoryInstance
            if (repository == null) {
                repository = createBillingRepository()
                billingRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var billingRepositoryInstance: CustomerTagRemote? = null



    val uploadRepository: GroupBuyService
        get() = synchronized(this) {
            var repository = uploadRepositoryInstance
            if (repository == null) {
                repository = createUploadRepository()
                uploadRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var uploadRepositoryInstance: GroupBuyService? = null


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


    val renovateRepository: VideoRepository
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
    var renovateRepositoryInstance: VideoRepository? = null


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
     * Uses the same double read as `dictRepository`. `createTaskRepository` runs only when both
     * reads of `taskRepositoryInstance` gave null.
     */
    val taskRepository: HousekeeperApi
        get() = synchronized(this) {
            var repository = taskRepositoryInstance
            if (repository == null) {
                repository = taskRepositoryInstance
            }
            if (repository == null) {
                repository = createTaskRepository()
                taskRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var taskRepositoryInstance: HousekeeperApi? = null


    val videoRepository: RestLeaveDataSource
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
    var videoRepositoryInstance: RestLeaveDataSource? = null


    val mediaRepository: OrderListDataSource
        get() = synchronized(this) {
            var repository = mediaRepositoryInstance
            if (repository == null) {
                repository = createMediaRepository()
                mediaRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var mediaRepositoryInstance: OrderListDataSource? = null


    val signRepository: IntegralDataSource
        get() = synchronized(this) {
            var repository = signRepositoryInstance
            if (repository == null) {
                repository = createSignRepository()
                signRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var signRepositoryInstance: IntegralDataSource? = null


    /**
     * Uses the same double read as `dictRepository`. A value assigned to
     * `providerRepositoryInstance` between the two reads is returned instead of a new
     * `ProfileRepository`.
     */
    val providerRepository: ProfileApi
        get() = synchronized(this) {
            var repository = providerRepositoryInstance
            if (repository == null) {
                repository = providerRepositoryInstance
            }
            if (repository == null) {
                repository = createProviderRepository()
                providerRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var providerRepositoryInstance: ProfileApi? = null

    /**
     * Uses the same double read as `dictRepository`. A new `StatisticsRepository` is built only
     * when both reads gave null.
     */
    val reportRepository: StatisticsApi
        get() = synchronized(this) {
            var repository = reportRepositoryInstance
            if (repository == null) {
                repository = reportRepositoryInstance
            }
            if (repository == null) {
                repository = createReportRepository()
                reportRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var reportRepositoryInstance: StatisticsApi? = null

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


    val recordRepository: LeaveRepository
        get() = synchronized(this) {
            var repository = recordRepositoryInstance
            if (repository == null) {
                repository = createRecordRepository()
                recordRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var recordRepositoryInstance: LeaveRepository? = null


    val statRepository: LeaveManageRepository
        get() = synchronized(this) {
            var repository = statRepositoryInstance
            if (repository == null) {
                repository = createStatRepository()
                statRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var statRepositoryInstance: LeaveManageRepository? = null


    val searchRepository: ServiceTimeApi
        get() = synchronized(this) {
            var repository = searchRepositoryInstance
            if (repository == null) {
                repository = createSearchRepository()
                searchRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var searchRepositoryInstance: ServiceTimeApi? = null


    val workerInfoRepository: EventRecordDataSource
        get() = synchronized(this) {
            var repository = workerInfoRepositoryInstance
            if (repository == null) {
                repository = createWorkerInfoRepository()
                workerInfoRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var workerInfoRepositoryInstance: EventRecordDataSource? = null


    val commentRepository: EditEventRepository
        get() = synchronized(this) {
            var repository = commentRepositoryInstance
            if (repository == null) {
                repository = createCommentRepository()
                commentRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var commentRepositoryInstance: EditEventRepository? = null


    val scheduleRepository: ThingsService
        get() = synchronized(this) {
            var repository = scheduleRepositoryInstance
            if (repository == null) {
                repository = createScheduleRepository()
                scheduleRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var scheduleRepositoryInstance: ThingsService? = null


    val workPlanRepository: BuyRecordEditDataSource
        get() = synchronized(this) {
            var repository = workPlanRepositoryInstance
            if (repository == null) {
                repository = createWorkPlanRepository()
                workPlanRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var workPlanRepositoryInstance: BuyRecordEditDataSource? = null


    val planRepository: BuyRecordDataSource
        get() = synchronized(this) {
            var repository = planRepositoryInstance
            if (repository == null) {
                repository = createPlanRepository()
                planRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var planRepositoryInstance: BuyRecordDataSource? = null


    val detailRepository: OutRecordDataSource
        get() = synchronized(this) {
            var repository = detailRepositoryInstance
            if (repository == null) {
                repository = createDetailRepository()
                detailRepositoryInstance = repository
            }
            repository
        }
    @Volatile
    @JvmField
    var detailRepositoryInstance: OutRecordDataSource? = null



    /**
     * Each factory is public and returns a new object on every call. Calling one directly skips
     * the `...Instance` field, so the result is never the object a getter would return for an
     * assigned field. Every factory passes in whatever `HttpManager.instance` returns at call
     * time. When a getter is the caller, that call runs while the object's lock is held.
     */
    fun createVideoEditRepository(): VideoEditDataSource {
        return VideoEditRepository(HttpManager.instance)
    }

    fun createWorkProcessRepository(): WorkProcessDataSource {
        return WorkProcessRepositoryImpl(HttpManager.instance)
    }

    fun createRenovateRepository(): VideoRepository {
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

    fun createWorkPlanRepository(): BuyRecordEditDataSource {
        return BuyRecordEditRemoteDataSource(HttpManager.instance)
    }

    fun createOrderRepository(): ActCustomerDataSource {
        return ActCustomerRepository(HttpManager.instance)
    }

    fun createQuoteRepository(): AddRequirementRepository {
        return AddRequirementRepositoryImpl(HttpManager.instance)
    }

    fun createPlanRepository(): BuyRecordDataSource {
        return BuyRecordRemoteDataSource(HttpManager.instance)
    }

    fun createProvinceRepository(): ProcessService {
        return ProcessServiceImpl(HttpManager.instance)
    }

    fun createBillingRepository(): CustomerTagRemote {
        return CustomerTagRemoteImpl(HttpManager.instance)
    }

    fun createCommentRepository(): EditEventRepository {
        return EditEventRepositoryImpl(HttpManager.instance)
    }

    fun createStatRepository(): LeaveManageRepository {
        return LeaveManageRepositoryImpl(HttpManager.instance)
    }

    /**
     * The declared type is `OutRecordRepository`, and the getter that reaches this function is
     * `photoTaskRepository`.
     */
    fun createPhotoTaskRepository(): OutRecordRepository {
        return OutRecordRepositoryImpl(HttpManager.instance)
    }

    fun createWorkerInfoRepository(): EventRecordDataSource {
        return EventRecordRemoteDataSourceImpl(HttpManager.instance)
    }

    fun createUploadRepository(): GroupBuyService {
        return GroupBuyRepository(HttpManager.instance)
    }

    fun createSignRepository(): IntegralDataSource {
        return IntegralRemoteSource(HttpManager.instance)
    }

    fun createRecordRepository(): LeaveRepository {
        return LeaveRepositoryImpl(HttpManager.instance)
    }

    fun createAddressRepository(): MyCustomerDataSource {
        return MyCustomerRepository(HttpManager.instance)
    }

    fun createMediaRepository(): OrderListDataSource {
        return OrderListRemoteSource(HttpManager.instance)
    }

    fun createDetailRepository(): OutRecordDataSource {
        return OutRecordRemoteDataSource(HttpManager.instance)
    }

    fun createNoticeRepository(): ProblemsRepository {
        return ProblemsRepositoryImpl(HttpManager.instance)
    }

    /**
     * The declared type is `ProfileApi`. This function is reached from `providerRepository` only
     * after both reads of `providerRepositoryInstance` gave null.
     */
    fun createProviderRepository(): ProfileApi {
        return ProfileRepository(HttpManager.instance)
    }

    fun createStateRepository(): RenovateApi {
        return RenovateRepository(HttpManager.instance)
    }

    fun createCouponRepository(): RequirementDetailRepository {
        return RequirementDetailRepositoryImpl(HttpManager.instance)
    }

    fun createUserRepository(): RequirementApi {
        return RequirementRepositoryImpl(HttpManager.instance)
    }

    fun createVideoRepository(): RestLeaveDataSource {
        return RestLeaveRemoteSource(HttpManager.instance)
    }

    /**
     * Reached from `dictRepository` only after both reads of `dictRepositoryInstance` gave null.
     */
    fun createDictRepository(): CardRepository {
        return CardRepositoryImpl(HttpManager.instance)
    }

    fun createSearchRepository(): ServiceTimeApi {
        return ServiceTimeRepository(HttpManager.instance)
    }

    fun createReportRepository(): StatisticsApi {
        return StatisticsRepository(HttpManager.instance)
    }

    /**
     * The declared type is `HousekeeperApi`, and the object built is `TaskRepository`. It is
     * reached from `taskRepository` only after both of that getter's reads gave null.
     */
    fun createTaskRepository(): HousekeeperApi {
        return TaskRepository(HttpManager.instance)
    }

    fun createScheduleRepository(): ThingsService {
        return ThingsServiceImpl(HttpManager.instance)
    }

}
