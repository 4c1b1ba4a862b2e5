package im.zego.zim.enums;

/**
 * Error code enumeration. 错误码枚举。
 */
public enum ZIMErrorCode {
    /**
     * Success, equal to 0. 调用成功，错误码等于0。
     */
    SUCCESS(0),

    /**
     * Failed, equal to 1. 错误码等于1。
     */
    FAILED(1),

    /**
     * Parameter invalid, equal to 6000001. 参数错误，错误码等于6000001。
     */
    PARAMS_INVALID(6000001),

    /**
     * ZIM instance is not created, equal to 6000002, you need to create ZIM instance by calling the [create] method before calling this method. ZIM实例未创建，错误码等于6000002，需要先调用create方法创建ZIM实例，然后再调用此方法。
     */
    ENGINE_NOT_INIT(6000002),

    /**
     * Invalid appID, equal to 6000003. appID错误，错误码等于6000003。
     */
    INVALID_APPID(6000003),

    /**
     * Concurrent calls to SDK method interface cause frequency limitations, equal to 6000004. 并发调用SDK接口导致触发频率限制，错误码等于6000004。
     */
    TRIGGER_SDK_FREQUENCY_LIMIT(6000004),

    /**
     * Backend service interface returns frequency limit, equal to 6000005. 后台服务接口返回频率限制，错误码等于6000005。
     */
    TRIGGER_SERVER_FREQUENCY_LIMIT(6000005),

    /**
     * Abnormal switching server, equal to 6000006. 切服异常，错误码等于6000006。
     */
    SWITCH_SERVER_ERROR(6000006),

    /**
     * IM server error, equal to 6000007. IM服务端错误，错误码等于6000007。
     */
    IM_SERVER_ERROR(6000007),

    /**
     * IM database operation error, equal to 6000008. IM数据库操作错误，错误码等于6000008。
     */
    IM_DATABASE_ERROR(6000008),

    /**
     * The server actively disconnects, equal to 6000009. 服务端主动断开连接，错误码等于6000009。
     */
    IM_SERVER_DISCONNECT(6000009),

    /**
     * An error occurred while uploading logs, equal to 6000010. 上传日志出错，错误码等于6000010。
     */
    UPLOAD_LOG_ERROR(6000010),

    /**
     * This user does not exist, equal to 6000011. 此用户不存在，错误码等于6000011。
     */
    USER_IS_NOT_EXIST(6000011),

    /**
     * Concurrent calls to the [queryUserInfo] method to query at the same userID. 并发调用 [queryUserInfo] 方法同一个 userID 进行查询。
     */
    USER_INFO_QUERIED_LIMIT(6000012),

    /**
     * Unsupported request, equal to 6000013. 不支持的请求，错误码等于6000013。
     */
    UNSUPPORTED_REQUEST(6000013),

    /**
     * Non-activated interface, equal to 6000014. 非激活状态下，错误码等于6000014。
     */
    UNACTIVATED_IM_SERVER(6000014),

    /**
     * Exceeding the limit of DAU, equal to 6000015. 超过DAU上限，错误码等于6000015。
     */
    EXCEED_DAU_LIMIT(6000015),

    /**
     * Exceeding the limit of MAU, equal to 6000016. 超过MAU上限，错误码等于6000016。
     */
    EXCEED_MAU_LIMIT(6000016),

    /**
     * The numbers of blacklist exceeds the limit. 黑名单达到上限。
     */
    BLACKLIST_LIMIT(6000021),

    /**
     * Normal network link abnormal, equal to 6000101. 普通网络链接异常，错误码等于6000101。
     */
    NETWORK_COMMON_ERROR(6000101),

    /**
     * Switching to server link abnormal, equal to 6000102. 切换到server链接异常，错误码等于6000102。
     */
    NETWORK_SERVER_ERROR(6000102),

    /**
     * Input token error, equal to 6000103. 输入的token错误，错误码等于6000103。
     */
    TOKEN_INVALID(6000103),

    /**
     * Network link exception, equal to 6000104. 网络链接异常，错误码等于6000104。
     */
    NETWORK_ERROR(6000104),

    /**
     * Network request timeout, equal to 6000105. 网络请求超时，错误码等于6000105。
     */
    REQUEST_TIMEOUT(6000105),

    /**
     * The token expires, equal to 6000106. token过期，错误码等于6000106。
     */
    TOKEN_EXPIRED(6000106),

    /**
     * Invalid token version, equal to 6000107. token版本错误，错误码等于6000107。
     */
    TOKEN_VERSION_ERROR(6000107),

    /**
     * Token expiration time is too short, equal to 6000108. token过期时间太短，错误码等于6000108。
     */
    TOKEN_TIME_IS_TOO_SHORT(6000108),

    /**
     * Exception parsing the server response package, equal to 6000109. 解析服务端响应包异常，错误码等于6000109。
     */
    RSP_PROTO_PARSE_ERROR(6000109),

    /**
     * User login error, equal to 6000111. 用户登录错误，错误码等于6000111。
     */
    USER_HAS_ALREADY_LOGGED(6000111),

    /**
     * User not logged in, equal to 6000121. 用户未登录，错误码等于6000121。
     */
    USER_IS_NOT_LOGGED(6000121),

    /**
     * The user has logged out, equal to 6000122. 用户已登出，错误码等于6000122。
     */
    USER_HAS_ALREADY_LOGGED_OUT(6000122),

    /**
     * User offline, equal to 6000123. 用户已下线,错误码等于6000123。
     */
    USER_OFFLINE(6000123),

    /**
     * The user ID is wrong, equal to 6000124. 用户id有误，错误码等于6000124。
     */
    USER_ID_ERROR(6000124),

    /**
     * General message error, equal to 6000201. 一般性的消息错误，错误码等于6000201。
     */
    MESSAGE_COMMON_ERROR(6000201),

    /**
     * Message server error, equal to 6000202. 消息服务端返回错误，错误码等于6000202。
     */
    MESSAGE_SERVER_ERROR(6000202),

    /**
     * The sending message failed, equal to 6000203. 发送消息失败，错误码等于6000203。
     */
    SEND_MESSAGE_FAILED(6000203),

    /**
     * The target does not exist, equal to 6000204. toConversationID目标不存在，错误码等于6000204。
     */
    TARGET_DOES_NOT_EXIST(6000204),

    /**
     * Edit message failed. 修改消息失败。
     */
    EDIT_MESSAGE_FAILED(6000205),

    /**
     * Sending the message of the post that has been cancelled. 发送了已经取消了的子弹头消息。
     */
    SEND_MESSAGE_FAILED_FOR_CANCELLED(6000206),

    /**
     * Cancel sending the message failed. 取消发送消息失败。
     */
    CANCEL_SENDING_MESSAGE_FAILED(6000207),

    /**
     * Message is not pinned. 消息未置顶。
     */
    MESSAGE_IS_NOT_PINNED(6000208),

    /**
     * File operation general error, equal to 6000210. 文件操作的一般性错误，错误码等于6000210。
     */
    FILE_ERROR(6000210),

    /**
     * File does not exist error, equal to 6000211. 文件不存在错误，错误码等于6000211。
     */
    FILE_NOT_EXIST(6000211),

    /**
     * KA server link exception, equal to 6000212. KA服务链接异常，错误码等于6000212。
     */
    FILE_SERVER_ERROR(6000212),

    /**
     * Unsupported file types, equal to 6000213. 不支持的文件类型，错误码等于6000213。
     */
    FILE_TYPE_UNSUPPORTED(6000213),

    /**
     * File size illegal, equal to 6000214. 文件大小不合法，错误码等于6000214。
     */
    FILE_SIZE_INVALID(6000214),

    /**
     * The video duration of the file exceeds the limit. 文件视频的时长超过限制。
     */
    FILE_DURATION_INVALID(6000215),

    /**
     * There is no file operation permission, equal to 6000216. 没有文件操作权限，错误码等于6000216。
     */
    FILE_PERMISSION_DENIED(6000216),

    /**
     * File download limit exceeded, equal to 6000218. 文件下载速率超限，错误码等于6000218。
     */
    FILE_DOWNLOAD_LIMIT(6000218),

    /**
     * HTTP request to KAServer link exception, equal to 6000220. HTTP请求到KA服务链接异常，错误码等于6000220。
     */
    FILE_HTTP_REQUEST_SERVER_ERROR(6000220),

    /**
     * The file audit failed, equal to 6000221. 上传文件审核失败，错误码等于6000221。
     */
    AUDIT_REJECTED(6000221),

    /**
     * The file audit timed out, the service ended temporarily, it is recommended to try again later. Audit processing timeout, the service is temporarily ended, and it is recommended to retry later. It is more likely that a timeout occurs in a large file. It is recommended that you send a file with a repeated fileMD5 to retry. 上传文件审核超时，临时结束服务，建议稍后再尝试一次重新发送。 审核处理超时，临时结束服务，建议稍后再重试。 大文件更容易出现超时，建议您采用发送带相同fileMD5的文件来重试。
     */
    AUDIT_FAILED(6000222),

    /**
     * Send custom messages that have been intercepted, equal to 6000230. 自定义消息发送拦截，错误码等于6000230。
     */
    AUDIT_CUSTOM_SENT_REJECTED(6000230),

    /**
     * You have been muted. 当前用户被禁言。
     */
    MESSAGE_MUTED(6000231),

    /**
     * Failed to open cached file, please check if the filePath exists, error code is equal to 6000240. 打开缓存文件失败，请检查filePath是否存在，错误码等于6000240。
     */
    CACHE_FILE_OPEN_FAILED(6000240),

    /**
     * There is currently a import or export operation, error code is equal to 6000241. 当前正在进行导入或导出操作，错误码等于6000241。
     */
    CACHE_FILE_EXPORT_OR_IMPORT_IS_IN_PROGRESS_CURRENTLY(6000241),

    /**
     * Only cache of login user can be imported, error code is equal to 6000242. 只能导入登录用户自身的缓存，错误码等于6000242。
     */
    CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF(6000242),

    /**
     * Failed to export cache file, error code is equal to 6000243. 导出缓存文件失败，错误码等于6000243。
     */
    CACHE_FILE_EXPORT_FAILED(6000243),

    /**
     * Failed to import cache file, error code is equal to 6000244. 导入缓存文件失败，错误码等于6000244。
     */
    CACHE_FILE_IMPORT_FAILED(6000244),

    /**
     * Json parse error occurred when opening the cache file, the error code is equal to 6000245. 打开缓存文件时出现Json解析错误，错误码等于6000245。
     */
    CACHE_FILE_JSON_PARSE_FAILED(6000245),

    /**
     * Failed to connect to file server, please check if the network is normal, error code is equal to 6000251. 文件连接服务器失败，请检查网络是否正常，错误码等于6000251.
     */
    FILE_CONNECT_ERROR(6000251),

    /**
     * Error downloading file via HTTP, error code is equal to 6000252. 通过Http下载文件出错，错误码等于6000252。
     */
    FILE_HTTP_ERROR(6000252),

    /**
     * The file is corrupted, please verify the md5 of the file, error code is equal to 6000253. 文件已损坏，请校验文件的md5，错误码等于6000253。
     */
    FILE_VERIFICATION_ERROR(6000253),

    /**
     * File handling error, error code is equal to 6000254. 文件处理出错，错误码等于6000254。
     */
    FILE_CLIENT_ERROR(6000254),

    /**
     * You are trying to download fileHandle, but the file was never completed, error code is equal to 6000255. 正在尝试下载file_handle，但是文件从来没有完成，错误码等于6000255。
     */
    FILE_URL_NOT_FOUND(6000255),

    /**
     * The file server has rejected file management, error code is equal to 6000256. 文件服务器拒绝文件管理，错误码等于6000256。
     */
    FILE_SERVER_REJECTED(6000256),

    /**
     * The server does not support this file search. You may need to update the server. 服务器不支持此文件搜索，您可能需要升级服务器。
     */
    FILE_SERVER_UNSUPPORTED(6000257),

    /**
     * General call error, equal to 6000270. 通话一般性的错误，错误码等于6000270。
     */
    CALL_ERROR(6000270),

    /**
     * Cancel call error. 取消通话错误。
     */
    CANCEL_CALL_ERROR(6000271),

    /**
     * Call server error, equal to 6000272. 通话服务端返回错误，错误码等于6000272。
     */
    CALL_SERVER_ERROR(6000272),

    /**
     * You are not invitor, error code is equal to 6000273. 不是邀请者，错误码等于6000273。
     */
    IS_NOT_INVITOR(6000273),

    /**
     * You are not invitee, error code is equal to 6000274. 不是被邀请者，错误码等于6000274。
     */
    IS_NOT_INVITEE(6000274),

    /**
     * Call ID already exists, error code is equal to 6000275. 通话ID已经存在，错误码等于6000275。
     */
    CALL_ALREADY_EXISTS(6000275),

    /**
     * Call does not exist, error code is equal to 6000276. 通话不存在，错误码等于6000276。
     */
    CALL_DOES_NOT_EXIST(6000276),

    /**
     * Message receipt read error. 消息已读回执错误。
     */
    RECEIPT_READ_ERROR(6000277),

    /**
     * Message withdrawal times out, error code is equal to 6000278. 消息撤回超时，错误码等于6000278。
     */
    MESSAGE_EXCEEDS_REVOKE_TIME(6000278),

    /**
     * Message has been revoked, error code is equal to 6000279. 消息已经被撤回，错误码等于6000279。
     */
    MESSAGE_HAS_BEEN_REVOKED(6000279),

    /**
     * The message reaction type was repeated, Error code is equal to 6000280. 消息reaction保存的类型重复添加，错误码等于6000280。
     */
    MESSAGE_REACTION_TYPE_EXISTED(6000280),

    /**
     * Calling user to be invited does not exist, error code is equal to 6000281. 通话发起邀请时被邀请用户不存在，错误码等于6000281。
     */
    CALL_INVITE_USER_DOES_NOT_EXIST(6000281),

    /**
     * The limit of the number of message receipts was reached. 超过消息回执查询限制。
     */
    MESSAGE_RECEIPT_LIMIT(6000282),

    /**
     * The user already in the call. 用户在通话中。
     */
    USER_ALREADY_IN_THE_CALL(6000283),

    /**
     * The message receiver has sender in the blacklist. 消息接收者把发送者拉入黑名单了。
     */
    SENDER_IN_BLACKLIST(6000284),

    /**
     * The edit has no corresponding operation permission. 设置的“可编辑消息”选项没有相应的操作权限。
     */
    EDIT_NO_CORRESPONDING_OPERATION_AUTHORITY(6000285),

    /**
     * Message to be edited exceeds the time. 要编辑的消息超过时间。
     */
    MESSAGE_EXCEEDS_EDIT_TIME(6000286),

    /**
     * Too many pinned messages. 置顶的消息过多。
     */
    PIN_MESSAGE_LIMIT_EXCEEDED(6000287),

    /**
     * General room instance error, equal to 6000301. 房间实例一般性的错误，错误码等于6000301。
     */
    ROOM_COMMON_ERROR(6000301),

    /**
     * Room instance to server exception, equal to 6000302. 房间实例到服务链接异常，错误码等于6000302。
     */
    ROOM_SERVER_ERROR(6000302),

    /**
     * Room instance creation failed (S2C timeout does not return), equal to 6000303. 房间实例创建失败(等待s2c超时未返回)，错误码等于6000303。
     */
    CREATE_ROOM_ERROR(6000303),

    /**
     * Joining the room failed (Wait for the s2c timeout to fail to return), equal to 6000304. 加入房间失败(等待s2c超时未返回)，错误码等于6000304。
     */
    JOIN_ROOM_ERROR(6000304),

    /**
     * Room exit failed (Wait for s2c timeout or network exception to return failure), equal to 6000306. 房间退出失败(等待超时或者网络异常未返回)，错误码等于6000306。
     */
    LEAVE_ROOM_ERROR(6000306),

    /**
     * Query room membership failed to return. 查询房间成员个数失败。
     */
    ROOM_MEMBER_QUERY_FAILED(6000310),

    /**
     * Query the room members of all types failed or were partially exceeded, so the number of members cannot be finally counted. 查询所有类型的房间成员个数失败或者部分超时，所以无法最终统计成员个数。
     */
    ROOM_MEMBER_QUERY_FAILED_COMPLETELY(6000311),

    /**
     * The user is already in a room, equal to 6000320. 用户已经在房间内，错误码等于6000320。
     */
    USER_IS_ALREADY_IN_THE_ROOM(6000320),

    /**
     * Users who do not enter the room perform various operations in the room, such as sending room information, user information, etc., error code is equal to 6000321. 没有进入房间的用户进行各种房间内操作，例如发送房间信息，用户信息等，错误码等于6000321。
     */
    USER_IS_NOT_IN_THE_ROOM(6000321),

    /**
     * The room ID does not exist, equal to 6000322.The room does not exist. Please log in to the room again. roomID不存在，错误码等于6000322。出现房间不存在时，请重新登录房间。
     */
    THE_ROOM_DOES_NOT_EXIST(6000322),

    /**
     * The roomID already exists, equal to 6000323. Please log in to the room again with a new roomID. roomID已经存在，错误码等于6000323。需要传递新的roomID，并重新登录房间。
     */
    THE_ROOM_ALREADY_EXISTS(6000323),

    /**
     * The number of rooms created exceeds the limit. 创建的房间数超过限制。
     */
    THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT(6000324),

    /**
     * The number of rooms entered exceeds the limit. 进入的房间数超过限制。
     */
    THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT(6000325),

    /**
     * Room instance is connecting, equal to 6000326. 房间实例正在连接，错误码等于6000326。
     */
    THE_ROOM_IS_CONNECTING(6000326),


    /**
     * The user is blocked and is not allowed to log in to the room, Error code is equal to 6000327.  用户被封禁，不允许登录房间，错误码等于6000327。
     */
    ROOM_MEMBER_IS_BLOCKED(6000327),

    /**
     * General error of room attribute, equal to 6000330. 房间属性一般性的错误，错误码等于6000330。
     */
    ROOM_ATTRIBUTES_COMMON_ERROR(6000330),

    /**
     * Room attribute operation failed completely, error code is equal to 6000331. 房间属性操作全部失败，错误码等于6000331。
     */
    ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY(6000331),

    /**
     * The operation of room attributes is partially failed, error code is equal to 6000332. 房间属性操作部分失败，错误码等于6000332。
     */
    ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY(6000332),

    /**
     * Room attribute query failed, error code is equal to 6000333. 房间属性查询失败，错误码等于6000333。
     */
    ROOM_ATTRIBUTES_QUERY_FAILED(6000333),

    /**
     * The number of room attribute keys exceeds the limit, error code is equal to 6000334. 房间属性key数量超过限制，错误码等于6000334。
     */
    THE_NUMBER_OF_ROOM_ATTRIBUTES_EXCEEDS_LIMIT(6000334),

    /**
     * The length of the room attribute key exceeds the limit, the error code is equal to 6000335. 房间属性key长度超限，错误码等于6000335。
     */
    THE_LENGTH_OF_ROOM_ATTRIBUTE_KEY_EXCEEDS_LIMIT(6000335),

    /**
     * The length of the room attribute value exceeds the limit, error code is equal to 6000336. 房间属性value长度超限，错误码等于6000336。
     */
    THE_LENGTH_OF_ROOM_ATTRIBUTE_VALUE_EXCEEDS_LIMIT(6000336),

    /**
     * The total length of the room attribute value field exceeds the limit, error code is equal to 6000337. 房间属性所有value字段的总长度超限，错误码等于6000337。
     */
    THE_TOTAL_LENGTH_OF_ROOM_ATTRIBUTES_VALUE_EXCEEDS_LIMIT(6000337),

    /**
     * General error of room member attributes, equal to 6000350. 房间成员属性一般性的错误，错误码等于6000350。
     */
    ROOM_MEMBER_ATTRIBUTES_COMMON_ERROR(6000350),

    /**
     * The total length of all fields of the room member attributes exceeds the limit, error code is equal to 6000351. 房间成员属性所有字段总长度超限，错误码等于6000351。
     */
    THE_TOTAL_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT(6000351),

    /**
     * The length of the Key field of the room member attributes exceeds the limit, error code is equal to 6000352. 房间成员属性Key字段长度超限，错误码等于6000352。
     */
    THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_KEY_EXCEEDS_LIMIT(6000352),

    /**
     * The length of the Value field of the room member attributes exceeds the limit, the error code is equal to 6000353. 房间成员属性Value字段长度超限，错误码等于6000353。
     */
    THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_VALUE_EXCEEDS_LIMIT(6000353),

    /**
     * The number of room member attributes exceeds the limit, the error code is equal to 6000357. 房间成员属性个数超限，错误码等于6000357。
     */
    THE_MEMBER_NUMBER_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT(6000357),

    /**
     * The pushID is illegal. pushID不合法。
     */
    PUSH_ID_INVALID(6000401),

    /**
     * General group instance error, equal to 6000501. 群实例一般性的错误，错误码等于6000501。
     */
    GROUP_COMMON_ERROR(6000501),

    /**
     * Group instance to server exception, equal to 6000502. 群实例到服务链接异常，错误码等于6000502。
     */
    GROUP_SERVER_ERROR(6000502),

    /**
     * Group instance creation failed (Wait for s2c timeout to fail to return), equal to 6000503. 群实例创建失败(等待s2c超时未返回)，错误码等于6000503。
     */
    CREATE_GROUP_ERROR(6000503),

    /**
     * Group instance destruction failed, equal to 6000504. 群实例销毁失败，错误码等于6000504。
     */
    DISMISS_GROUP_ERROR(6000504),

    /**
     * Joining a group failed (Wait for s2c timeout to fail to return), equal to 6000505. 加入群失败(等待s2c超时未返回)，错误码等于6000505。
     */
    JOIN_GROUP_ERROR(6000505),

    /**
     * Group exit failed (Wait for s2c timeout or network exception to return failure), equal to 6000506. 离开群失败(等待超时或者网络异常未返回)，错误码等于6000506。
     */
    LEAVE_GROUP_ERROR(6000506),

    /**
     * Kick out group member failed (Wait for s2c timeout to not return), equal to 6000507. 踢出群成员失败(等待s2c超时未返回)，错误码等于6000507。
     */
    KICK_OUT_GROUP_MEMBER_ERROR(6000507),

    /**
     * Inviting to join the group failed (Wait for the s2c timeout to fail to return), equal to 6000508. 邀请入群失败(等待s2c超时未返回)，错误码等于6000508。
     */
    INVITE_USER_INTO_GROUP_ERROR(6000508),

    /**
     * Transfer group owner failed (wait for s2c timeout to fail to return), equal to 6000509. 移交群主失败(等待s2c超时未返回)，错误码等于6000509。
     */
    TRANSFER_OWNER_ERROR(6000509),

    /**
     * Updating group information failed (wait for s2c timeout to fail to return), equal to 6000510. 更新群信息失败(等待s2c超时未返回)，错误码等于6000510。
     */
    UPDATE_GROUP_INFO_ERROR(6000510),

    /**
     * Query group information failed (wait for s2c timeout to fail without returning), equal to 6000511. 查询群信息失败(等待s2c超时未返回)，错误码等于6000511。
     */
    QUERY_GROUP_INFO_ERROR(6000511),

    /**
     * The operation of group attributes is partially failed, error code is equal to 6000512. 群属性操作部分失败，错误码等于6000512。
     */
    GROUP_ATTRIBUTES_OPERATION_FAILED(6000512),


    /**
     * Group attribute query failed, error code is equal to 6000513. 群属性查询失败，错误码等于6000513。
     */
    GROUP_ATTRIBUTES_QUERY_FAILED(6000513),

    /**
     * Update group member information failed (wait for s2c timeout to fail to return), equal to 6000514. 更新群成员信息失败(等待s2c超时未返回)，错误码等于6000514。
     */
    UPDATE_GROUP_MEMBER_INFO_ERROR(6000514),

    /**
     * Query group member information failed (wait for s2c timeout to fail to return), equal to 6000515. 查询群成员信息失败(等待s2c超时未返回)，错误码等于6000515。
     */
    QUERY_GROUP_MEMBER_INFO_ERROR(6000515),

    /**
     * Query group information list failed (wait for s2c timeout to fail to not return), equal to 6000516. 查询群信息列表失败(等待s2c超时未返回)，错误码等于6000516。
     */
    QUERY_GROUP_LIST_ERROR(6000516),

    /**
     * Query group member information list failed (wait for s2c timeout to fail to not return), equal to 6000517. 查询群成员信息列表失败(等待s2c超时未返回)，错误码等于6000517。
     */
    QUERY_GROUP_MEMBER_LIST_ERROR(6000517),

    /**
     * User does not exist in group, equal to 6000521. 用户不在群内，错误码等于6000521。
     */
    USER_IS_NOT_IN_THE_GROUP(6000521),

    /**
     * Execute the invitation to join the group, but there are already some members in the group, which will cause the operation of inviting to join the group to fail. Error code is equal to 6000522. 执行邀请加入群，但是群中已经有部分成员在群内，会导致邀请加入群操作失败，错误码等于6000522。
     */
    MEMBER_IS_ALREADY_IN_THE_GROUP(6000522),

    /**
     * The group ID does not exist, equal to 6000523. groupID不存在，错误码等于6000523。
     */
    GROUP_DOES_NOT_EXIST(6000523),

    /**
     * The group ID already exists, equal to 6000524. 群ID已经存在，错误码等于6000524。
     */
    GROUP_ALREADY_EXISTS(6000524),

    /**
     * The number of group members exceeds the limit (inviting to join the group, joining the group), equal to 6000525. 群成员数量超出限制(邀请加入群，自主加入群)，错误码等于6000525。
     */
    GROUP_MEMBER_HAS_REACHED_LIMIT(6000525),

    /**
     * The group attribute does not exist, equal to 6000526. 群属性不存在，错误码等于6000526。
     */
    GROUP_ATTRIBUTE_DOES_NOT_EXIST(6000526),

    /**
     * The group has been dissolved, equal to 6000527. 群已经被解散，错误码等于6000527。
     */
    GROUP_WITH_DISMISSED(6000527),

    /**
     * The number of group attributes has reached the maximum limit, equal to 6000531. 群属性个数达到上限，错误码等于6000531。
     */
    THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT(6000531),

    /**
     * The length of the group attribute Key has reached the maximum, equal to 6000532. 群属性Key长度达到上限，错误码等于6000532。
     */
    THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT(6000532),

    /**
     * The length of the group attribute Value has reached the maximum, equal to 6000533. 群属性Value长度达到上限，错误码等于6000533。
     */
    THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT(6000533),

    /**
     * The total length of group attributes has reached the maximum, equal to 6000534. 群属性总长度达到上限，错误码等于6000534。
     */
    THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT(6000534),

    /**
     * The set group read (write) permissions have no corresponding operation permissions, and an error code of 6000541 is returned. 设置的群读(写)权限没有相应的操作权限，返回错误码6000541。
     */
    GROUP_NO_CORRESPONDING_OPERATION_AUTHORITY(6000541),

    /**
     * Forbidden to join group error, equal to 6000542. 禁止加入群错误，错误码等于6000542。
     */
    FORBID_JOIN_GROUP_ERROR(6000542),

    /**
     * The group needs to apply to join the group (you can fill in the reason and wait for the administrator to review), the error code is equal to 6000543. 群需要申请加入处理(可以填写原因等待管理员审核)，错误码等于6000543。
     */
    NEED_APPLY_JOIN_GROUP_ERROR(6000543),

    /**
     * The group needs to apply to join the group (you can fill in the reason, waiting for the administrator's review), the error code is equal to 6000544. 群需要申请邀请入群处理(可以填写原因，等待管理员审核)，错误码等于6000544。
     */
    NEED_APPLY_INVITE_GROUP_ERROR(6000544),

    /**
     * General conversation error, equal to 6000601. 会话一般性的错误，错误码等于6000601。
     */
    CONVERSATION_COMMON_ERROR(6000601),

    /**
     * The SessionSDK to the server link is abnormal, equal to 6000602. 会话IM SDK到服务端链接异常，错误码等于6000602。
     */
    CONVERSATION_SERVER_ERROR(6000602),

    /**
     * The conversation does not exist, equal to 6000603. 会话不存在，错误码等于6000603。
     */
    CONVERSATION_DOES_NOT_EXIST(6000603),

    /**
     * The set of pinned conversations reaches the limit, the error code is equal to 6000604. 置顶会话的集合达到上限，错误码等于6000604。
     */
    CONVERSATION_PINNED_LIST_REACHED_LIMIT(6000604),

    /**
     * Failed to open the database when opening the local database of the SDK, error code is equal to 6000701. 打开SDK本地数据库时打开数据库失败，错误码等于6000701。
     */
    OPEN_DATABASE_ERROR(6000701),

    /**
     * Failed to modify (insert, close) data when operating the local database of the SDK, error code is equal to 6000702. 操作SDK本地数据库时插入数据库失败，错误码等于6000702。
     */
    MODIFY_DATABASE_ERROR(6000702),

    /**
     * Failed to delete data when operating the local database of the SDK, error code is equal to 6000703. 操作SDK本地数据库时删除数据库失败，错误码等于6000703。
     */
    DELETE_DATABASE_ERROR(6000703),


    /**
     * Failed to query data when operating the local database of the SDK, error code is equal to 6000704. 操作SDK本地数据库时查询数据库失败，错误码等于6000704。
     */
    SELETE_DATABASE_ERROR(6000704),

    /**
     * Failed to modify or delete data when operating the local database of the SDK because the SDK local database is not opened, error code is equal to 6000710. 操作SDK本地数据库时因SDK本地数据库没有打开,导致修改或删除数据失败，错误码等于6000710。
     */
    DB_IS_NOT_OPENED(6000710),

    /**
     * The number of friends exceeds the limit, error code is equal to 6000801. 好友数目超出限制，错误码等于6000801。
     */
    FRIEND_NUMS_LIMIT(6000801),

    /**
     * The status of the friends request is wrong, the error code is equal to 6000802. 好友请求的状态错误，错误码等于6000802。
     */
    FRIEND_APPLICATION_STATUS_ERROR(6000802),

    /**
     * The other party is already your friend, the error code is equal to 6000803. 对方已经是您的好友，错误码等于6000803。
     */
    IS_ALREADY_YOUR_FRIEND(6000803),

    /**
     * The other user has been added to the blacklist, the error code is equal to 6000804. 添加了已经拉入黑名单的用户，错误码等于6000804。
     */
    ALREADY_ADD_TO_BLACKLIST(6000804),

    /**
     * Cannot add yourself to the blacklist error code is equal to 6000805. 不能把自己加入到黑名单，错误码等于6000805。
     */
    CANNOT_ADD_SELF_TO_BLACKLIST(6000805),

    /**
     * The user to be checked has been deleted from the blacklist, and the error code is equal to 6000806. 待解除拉入黑名单的用户已在黑名单中解除，错误码等于6000806。
     */
    ALREADY_DELETE_FROM_BLACKLIST(6000806),

    /**
     * The user to be removed from the blacklist is not in the blacklist, and the error code is equal to 6000807. 待解除拉入黑名单的用户不在黑名单列表中，错误码等于6000807。
     */
    USER_NOT_IN_BLACKLIST(6000807),

    /**
     * The blacklist has reached the upper limit, error code is equal to 6000808. 黑名单上限达到，错误码等于6000808。
     */
    BLACKLIST_LIST_QUANTITY_LIMIT(6000808),

    /**
     * Friend Manager operation frequency exceeds the upper limit, the error code is equal to 6000809. 好友管理器操作，频率超上限，错误码等于6000809。
     */
    FRIEND_OPERATION_LIMIT_EXCEEDED(6000809),

    /**
     * Cannot add yourself to the friend list, error code is equal to 6000810. 不能把自己加入到好友列表中，错误码等于6000810。
     */
    CANNOT_ADD_SELF_TO_FRIEND_LIST(6000810),

    /**
     * Friend account does not exist, error code is equal to 6000811. 好友账号不存在,错误码等于6000811。
     */
    FRIEND_ARE_UNREGISTERED(6000811),

    /**
     * Does not belong to your friend, error code is equal to 6000812. 不属于您的好友，错误码等于6000812。
     */
    NOT_YOUR_FRIEND(6000812),

    /**
     * Cannot delete yourself from friends list, error code is equal to 6000813. 不能从好友列表中删除自己，错误码等于6000813。
     */
    CANNOT_DELETE_SELF(6000813),

    /**
     * The limited period for friend operation expires, error code is equal to 6000814. 好友操作校验限时过期，错误码等于6000814。
     */
    FRIEND_APPLICATION_EXPIRED(6000814),


    /**
     * Add blacklist failed, error code is equal to 6000815. 添加黑名单失败，错误码等于6000815。
     */
    ADD_BLACKLIST_FAIL(6000815),


    /**
     * Remove blacklist failed, error code is equal to 6000816. 移除黑名单失败，错误码等于6000816。
     */
    DEL_BLACKLIST_FAIL(6000816),

    /**
     * Community general error, the error code is equal to 6001001. 社群一般性的错误，错误码等于6001001。
     */
    COMMUNITY_COMMON_ERROR(6001001),

    /**
     * Community to server exception, the error code is equal to 6001002. 社群到服务链接异常，错误码等于6001002。
     */
    COMMUNITY_SERVER_ERROR(6001002),

    /**
     * Community already exists, the error code is equal to 6001003. 社群已经存在，错误码等于6001003。
     */
    COMMUNITY_ALREADY_EXISTS(6001003),

    /**
     * Community does not exist, the error code is equal to 6001004. 社群不存在，错误码等于6001004。
     */
    COMMUNITY_DOES_NOT_EXIST(6001004),

    /**
     * User does not exist in this community, the error code is equal to 6001005. 用户不在本社群内，错误码等于6001005。
     */
    USER_IS_NOT_IN_COMMUNITY(6001005),

    /**
     * User already exists in this community, the error code is equal to 6001006. 用户已经在社群内，错误码等于6001006。
     */
    USER_ALREADY_IN_COMMUNITY(6001006),

    /**
     * The community re role to execute invalid permission operation error code equal 6001007 社群管理身份执行操作无效的权限操作，错误码等于6001007。
     */
    COMMUNITY_AUTHORITY_ERROR(6001007),

    /**
     * The number of community attributes reaches the maximum limit, the error code is equal to 6001008. 社群属性个数达到上限,错误码6001008。
     */
    COMMUNITY_ATTRIBUTES_SIZE_ERROR(6001008),

    /**
     * The length of the community attribute Key reaches the maximum limit, the error code is equal to 6001009. 社群属性Key长度达到上限,错误码6001009。
     */
    COMMUNITY_ATTRIBUTES_KEY_LENGTH_ERROR(6001009),

    /**
     * The length of the community attribute Value reaches the maximum limit, the error code is equal to 6001010. 社群属性Value长度达到上限,错误码6001010。
     */
    COMMUNITY_ATTRIBUTES_VALUE_LENGTH_ERROR(6001010),

    /**
     * Failed to create dissolved community, the error code is equal to 6001011. 创建已解散的社群时失败，错误码6001011。
     */
    CAN_NOT_CREATE_HAS_BEEN_DISMISSED_COMMUNITY(6001011),

    /**
     * The limit on the number of communities created is exceeded. The error code is equal to 6001012. 创建社群数量超过限制，错误码6001012。
     */
    COMMUNITY_COUNT_LIMIT(6001012),

    /**
     * The community master quits the community error code equal 6001031 社群主退出社群错误，错误码等于6001031。
     */
    COMMUNITY_OWNER_CAN_NOT_QUIT_ERROR(6001031),

    /**
     * The number of community members exceeds the limit, the error code is equal to 6001032. 社群成员数量超过限制，错误码6001032。
     */
    COMMUNITY_MEMBER_COUNT_LIMIT(6001032),

    /**
     * Community administrators cannot kick themselves from the community, error code is equal to 6001033. 社群管理者不能踢自己出社群，错误码等于6001033。
     */
    COMMUNITY_KICK_OUT_SELF_ERROR(6001033),

    /**
     * A role in the community (without owner, admin) does not have permission to kick people out of the community, error code is equal to 6001034. 社群角色较低(无：群主、管理员)不具有踢人权限，错误码等于6001034。
     */
    KICK_OUT_COMMUNITY_MEMBER_NO_PERMISSION(6001034),

    /**
     * Under the community structure(group and channel), the role of administrators does not have permission to kick members out. The error code is equal to 6001035. 社群结构体下(群和频道)，角色是管理员不具有踢人权限，错误码等于6001035。
     */
    KICK_OUT_COMMUNITY_MEMBER_INSUFFICIENT_PERMISSION(6001035),

    /**
     * All invited users are already members of the community, the error code is equal to 6001036. 邀请的用户都已经在社群内，错误码等于6001036。
     */
    COMMUNITY_INVITE_ALL_USERS_NOT_EXIST(6001036),

    /**
     * Operation of the province group and channel level under community error code equal to 6001037 社群下群和频道级别操作者身份不是群主，错误码等于6001037。
     */
    COMMUNITY_OPERATION_OWNER_ONLY(6001037),

    /**
     * You cannot change community members into Owner error code equal to 6001038 不能将社群成员变成主人，错误码等于6001038。
     */
    SET_COMMUNITY_MEMBER_ROLE_OWNER_INVALID(6001038),
    /**
     * You cannot change your own role in the community error code equal to 6001039 不能改变自己在社群角色，错误码等于6001039。
     */
    SET_COMMUNITY_MEMBER_ROLE_SELF_NOT_ALLOWED(6001039),

    /**
     * If the channel(group) in the community has already existed, the error code is equal to 6001061. 社群内频道(群)已存在，错误码等于6001061。
     */
    CHANNEL_ALREADY_EXISTS(6001061),
    /**
     * If the channel(group) in the community does not exist, the error code is equal to 6001062. 社群内频道(群)不存在，错误码等于6001062。
     */
    CHANNEL_DOES_NOT_EXIST(6001062),
    /**
     * The community has been dismissed and the channel(group) cannot be created. The error code is equal to 6001063. 社群已经被解散，不能创建频道(群)，错误码等于6001063。
     */
    CAN_NOT_CREATE_HAS_BEEN_DISMISSED_CHANNEL(6001063),
    /**
     * The number of channels(group) under the community exceeds the limit, the error code is equal to 6001064. 社群内频道(群)个数超限，错误码等于6001064。
     */
    CHANNEL_COUNT_LIMIT(6001064),
    /**
     * Delete the base channel, error code is equal to 6001065. 删除base channel，错误码等于6001065。
     */
    CAN_NOT_DISMISS_GENERAL_CHANNEL(6001065),
    /**
     * The target user of the operation is not a member of the channel(group) under the community, error code is equal to 6001066. 操作对象不是社群内频道(群)成员，错误码等于6001066。
     */
    CHANNEL_IS_NOT_IN_THE_COMMUNITY(6001066),
    /**
     * The operating user muted by the creator is not in the channel(group) under the community, the error code is equal to 6001067. 创建者禁言的操作用户不在社群内频道(群)，错误码等于6001067。
     */
    THE_MUTED_MEMBER_IS_NOT_ON_THIS_CHANNEL(6001067),
    /**
     * The trailing comma before this semicolon is legal Java, so a new constant can be appended
     * above it without touching the previous line. Each new constant also needs its own branch in
     * getZIMErrorCode, or lookups of its number fall through to FAILED.
     */
    ;

    /**
     * Set only by the constructor, one number per constant. The numbers are unique across the
     * enum, which getZIMErrorCode relies on to map a number back to exactly one constant.
     */
    private int value;

    /**
     * @param value 枚举值
     * @hide
     */
    ZIMErrorCode(int value) {
        // Numbers are grouped by area: 6000001 and up for general and instance errors, 60001xx for
        // network and login, 60002xx for messages, files and calls, 60003xx for rooms, 6000401 for
        // push, 60005xx for groups, 60006xx for conversations, 60007xx for the local database,
        // 60008xx for friends and blacklist, and 60010xx for communities and channels. Gaps in a
        // range, such as 6000017 to 6000020, have no constant.
        this.value = value;
    }

    /**
     * Get the value corresponding to the enumeration. 获取枚举对应的value值。
     *
     * @return 枚举对应的value
     */
    public int value() {
        // This is the number the lookup compares against, so value().getZIMErrorCode gives back
        // the same constant for every constant listed here.
        return value;
    }

    /**
     * Get the corresponding object bound to the enumeration value, or FAILED if no object matches. 获取枚举value值绑定的对应对象，找不到时返回FAILED。
     *
     * @return 枚举对应的对象
     * @throws RuntimeException 运行时异常，查找过程中发生异常时抛出
     */
    public static ZIMErrorCode getZIMErrorCode(int value) {
        // Linear chain of comparisons in declaration order, with the first match returned. The
        // numbers are unique, so order only affects how many comparisons run. A code near the end,
        // such as 6001067, passes through every earlier branch first.
        try {
            // 0 is checked first, so the success path returns after a single comparison.
            if (SUCCESS.value == value) {
                return SUCCESS;
            } else if (FAILED.value == value) {
                return FAILED;
            } else if (PARAMS_INVALID.value == value) {
                return PARAMS_INVALID;
            } else if (ENGINE_NOT_INIT.value == value) {
                return ENGINE_NOT_INIT;
            } else if (INVALID_APPID.value == value) {
                return INVALID_APPID;
            } else if (TRIGGER_SDK_FREQUENCY_LIMIT.value == value) {
                return TRIGGER_SDK_FREQUENCY_LIMIT;
            } else if (TRIGGER_SERVER_FREQUENCY_LIMIT.value == value) {
                return TRIGGER_SERVER_FREQUENCY_LIMIT;
            } else if (SWITCH_SERVER_ERROR.value == value) {
                return SWITCH_SERVER_ERROR;
            } else if (IM_SERVER_ERROR.value == value) {
                return IM_SERVER_ERROR;
            } else if (IM_DATABASE_ERROR.value == value) {
                return IM_DATABASE_ERROR;
            } else if (IM_SERVER_DISCONNECT.value == value) {
                return IM_SERVER_DISCONNECT;
            } else if (UPLOAD_LOG_ERROR.value == value) {
                return UPLOAD_LOG_ERROR;
            } else if (USER_IS_NOT_EXIST.value == value) {
                return USER_IS_NOT_EXIST;
            } else if (USER_INFO_QUERIED_LIMIT.value == value) {
                return USER_INFO_QUERIED_LIMIT;
            } else if (UNSUPPORTED_REQUEST.value == value) {
                return UNSUPPORTED_REQUEST;
            }else if (UNACTIVATED_IM_SERVER.value == value) {
            return UNACTIVATED_IM_SERVER;
        } else if (EXCEED_DAU_LIMIT.value == value) {
            return EXCEED_DAU_LIMIT;
        } else if (EXCEED_MAU_LIMIT.value == value) {
            return EXCEED_MAU_LIMIT;
        } else if (BLACKLIST_LIMIT.value == value) {
                return BLACKLIST_LIMIT;
            } else if (NETWORK_COMMON_ERROR.value == value) {
                return NETWORK_COMMON_ERROR;
            } else if (NETWORK_SERVER_ERROR.value == value) {
                return NETWORK_SERVER_ERROR;
            } else if (TOKEN_INVALID.value == value) {
                return TOKEN_INVALID;
            } else if (NETWORK_ERROR.value == value) {
                return NETWORK_ERROR;
            } else if (REQUEST_TIMEOUT.value == value) {
                return REQUEST_TIMEOUT;
            } else if (TOKEN_EXPIRED.value == value) {
                return TOKEN_EXPIRED;
            } else if (TOKEN_VERSION_ERROR.value == value) {
                return TOKEN_VERSION_ERROR;
            } else if (TOKEN_TIME_IS_TOO_SHORT.value == value) {
                return TOKEN_TIME_IS_TOO_SHORT;
            } else if (RSP_PROTO_PARSE_ERROR.value == value) {
                return RSP_PROTO_PARSE_ERROR;
            } else if (USER_HAS_ALREADY_LOGGED.value == value) {
                return USER_HAS_ALREADY_LOGGED;
            } else if (USER_IS_NOT_LOGGED.value == value) {
                return USER_IS_NOT_LOGGED;
            } else if (USER_HAS_ALREADY_LOGGED_OUT.value == value) {
                return USER_HAS_ALREADY_LOGGED_OUT;
            } else if (USER_OFFLINE.value == value) {
                return USER_OFFLINE;
            } else if(USER_ID_ERROR.value == value){
                return USER_ID_ERROR;
            } else if (MESSAGE_COMMON_ERROR.value == value) {
                return MESSAGE_COMMON_ERROR;
            } else if (MESSAGE_SERVER_ERROR.value == value) {
                return MESSAGE_SERVER_ERROR;
            } else if (SEND_MESSAGE_FAILED.value == value) {
                return SEND_MESSAGE_FAILED;
            } else if (TARGET_DOES_NOT_EXIST.value == value) {
                return TARGET_DOES_NOT_EXIST;
            } else if (EDIT_MESSAGE_FAILED.value == value) {
                return EDIT_MESSAGE_FAILED;
            } else if (SEND_MESSAGE_FAILED_FOR_CANCELLED.value == value) {
                return SEND_MESSAGE_FAILED_FOR_CANCELLED;
            } else if (CANCEL_SENDING_MESSAGE_FAILED.value == value) {
                return CANCEL_SENDING_MESSAGE_FAILED;
            } else if (MESSAGE_IS_NOT_PINNED.value == value) {
                return MESSAGE_IS_NOT_PINNED;
            } else if (FILE_ERROR.value == value) {
                return FILE_ERROR;
            } else if (FILE_NOT_EXIST.value == value) {
                return FILE_NOT_EXIST;
            } else if (FILE_SERVER_ERROR.value == value) {
                return FILE_SERVER_ERROR;
            } else if (FILE_TYPE_UNSUPPORTED.value == value) {
                return FILE_TYPE_UNSUPPORTED;
            } else if (FILE_SIZE_INVALID.value == value) {
                return FILE_SIZE_INVALID;
            } else if (FILE_DURATION_INVALID.value == value) {
                return FILE_DURATION_INVALID;
            } else if (FILE_PERMISSION_DENIED.value == value) {
                return FILE_PERMISSION_DENIED;
            } else if (FILE_DOWNLOAD_LIMIT.value == value) {
                return FILE_DOWNLOAD_LIMIT;
            } else if (FILE_HTTP_REQUEST_SERVER_ERROR.value == value) {
                return FILE_HTTP_REQUEST_SERVER_ERROR;
            } else if (AUDIT_REJECTED.value == value) {
                return AUDIT_REJECTED;
            } else if (AUDIT_FAILED.value == value) {
                return AUDIT_FAILED;
            } else if (AUDIT_CUSTOM_SENT_REJECTED.value == value) {
                return AUDIT_CUSTOM_SENT_REJECTED;
            } else if (MESSAGE_MUTED.value == value) {
                return MESSAGE_MUTED;
            } else if (CACHE_FILE_OPEN_FAILED.value == value) {
                return CACHE_FILE_OPEN_FAILED;
            } else if (CACHE_FILE_EXPORT_OR_IMPORT_IS_IN_PROGRESS_CURRENTLY.value == value) {
                return CACHE_FILE_EXPORT_OR_IMPORT_IS_IN_PROGRESS_CURRENTLY;
            } else if (CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF.value == value) {
                return CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF;
            } else if (CACHE_FILE_EXPORT_FAILED.value == value) {
                return CACHE_FILE_EXPORT_FAILED;
            } else if (CACHE_FILE_IMPORT_FAILED.value == value) {
                return CACHE_FILE_IMPORT_FAILED;
            } else if (CACHE_FILE_JSON_PARSE_FAILED.value == value) {
                return CACHE_FILE_JSON_PARSE_FAILED;
            } else if (FILE_CONNECT_ERROR.value == value) {
                return FILE_CONNECT_ERROR;
            } else if (FILE_HTTP_ERROR.value == value) {
                return FILE_HTTP_ERROR;
            } else if (FILE_VERIFICATION_ERROR.value == value) {
                return FILE_VERIFICATION_ERROR;
            } else if (FILE_CLIENT_ERROR.value == value) {
                return FILE_CLIENT_ERROR;
            } else if (FILE_URL_NOT_FOUND.value == value) {
                return FILE_URL_NOT_FOUND;
            } else if (FILE_SERVER_REJECTED.value == value) {
                return FILE_SERVER_REJECTED;
            } else if (FILE_SERVER_UNSUPPORTED.value == value) {
                return FILE_SERVER_UNSUPPORTED;
            } else if (CALL_ERROR.value == value) {
                return CALL_ERROR;
            } else if (CANCEL_CALL_ERROR.value == value) {
                return CANCEL_CALL_ERROR;
            } else if (CALL_SERVER_ERROR.value == value) {
                return CALL_SERVER_ERROR;
            } else if (IS_NOT_INVITOR.value == value) {
                return IS_NOT_INVITOR;
            } else if (IS_NOT_INVITEE.value == value) {
                return IS_NOT_INVITEE;
            } else if (CALL_ALREADY_EXISTS.value == value) {
                return CALL_ALREADY_EXISTS;
            } else if (CALL_DOES_NOT_EXIST.value == value) {
                return CALL_DOES_NOT_EXIST;
            }else if(RECEIPT_READ_ERROR.value == value){
                return RECEIPT_READ_ERROR;
            }else if(MESSAGE_EXCEEDS_REVOKE_TIME.value == value){
                return MESSAGE_EXCEEDS_REVOKE_TIME;
            } else if (MESSAGE_HAS_BEEN_REVOKED.value == value) {
                return MESSAGE_HAS_BEEN_REVOKED;
            } else if (MESSAGE_REACTION_TYPE_EXISTED.value == value) {
                return MESSAGE_REACTION_TYPE_EXISTED;
            } else if (CALL_INVITE_USER_DOES_NOT_EXIST.value == value) {
                return CALL_INVITE_USER_DOES_NOT_EXIST;
            } else if (MESSAGE_RECEIPT_LIMIT.value == value) {
                return MESSAGE_RECEIPT_LIMIT;
            } else if (USER_ALREADY_IN_THE_CALL.value == value) {
                return USER_ALREADY_IN_THE_CALL;
            } else if (SENDER_IN_BLACKLIST.value == value) {
                return SENDER_IN_BLACKLIST;
            } else if (EDIT_NO_CORRESPONDING_OPERATION_AUTHORITY.value == value) {
                return EDIT_NO_CORRESPONDING_OPERATION_AUTHORITY;
            } else if (MESSAGE_EXCEEDS_EDIT_TIME.value == value) {
                return MESSAGE_EXCEEDS_EDIT_TIME;
            } else if (PIN_MESSAGE_LIMIT_EXCEEDED.value == value) {
                return PIN_MESSAGE_LIMIT_EXCEEDED;
            } else if (ROOM_COMMON_ERROR.value == value) {
                return ROOM_COMMON_ERROR;
            } else if (ROOM_SERVER_ERROR.value == value) {
                return ROOM_SERVER_ERROR;
            } else if (CREATE_ROOM_ERROR.value == value) {
                return CREATE_ROOM_ERROR;
            } else if (JOIN_ROOM_ERROR.value == value) {
                return JOIN_ROOM_ERROR;
            } else if (LEAVE_ROOM_ERROR.value == value) {
                return LEAVE_ROOM_ERROR;
            } else if (ROOM_MEMBER_QUERY_FAILED.value == value) {
                return ROOM_MEMBER_QUERY_FAILED;
            } else if (ROOM_MEMBER_QUERY_FAILED_COMPLETELY.value == value) {
                return ROOM_MEMBER_QUERY_FAILED_COMPLETELY;
            } else if (USER_IS_ALREADY_IN_THE_ROOM.value == value) {
                return USER_IS_ALREADY_IN_THE_ROOM;
            } else if (USER_IS_NOT_IN_THE_ROOM.value == value) {
                return USER_IS_NOT_IN_THE_ROOM;
            } else if (THE_ROOM_DOES_NOT_EXIST.value == value) {
                return THE_ROOM_DOES_NOT_EXIST;
            } else if (THE_ROOM_ALREADY_EXISTS.value == value) {
                return THE_ROOM_ALREADY_EXISTS;
            } else if (THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT.value == value) {
                return THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT;
            } else if (THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT.value == value) {
                return THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT;
            } else if (THE_ROOM_IS_CONNECTING.value == value) {
                return THE_ROOM_IS_CONNECTING;
            } else if (ROOM_MEMBER_IS_BLOCKED.value == value) {
                return ROOM_MEMBER_IS_BLOCKED;
            } else if (ROOM_ATTRIBUTES_COMMON_ERROR.value == value) {
                return ROOM_ATTRIBUTES_COMMON_ERROR;
            } else if (ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY.value == value) {
                return ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY;
            } else if (ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY.value == value) {
                return ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY;
            } else if (ROOM_ATTRIBUTES_QUERY_FAILED.value == value) {
                return ROOM_ATTRIBUTES_QUERY_FAILED;
            } else if (THE_NUMBER_OF_ROOM_ATTRIBUTES_EXCEEDS_LIMIT.value == value) {
                return THE_NUMBER_OF_ROOM_ATTRIBUTES_EXCEEDS_LIMIT;
            } else if (THE_LENGTH_OF_ROOM_ATTRIBUTE_KEY_EXCEEDS_LIMIT.value == value) {
                return THE_LENGTH_OF_ROOM_ATTRIBUTE_KEY_EXCEEDS_LIMIT;
            } else if (THE_LENGTH_OF_ROOM_ATTRIBUTE_VALUE_EXCEEDS_LIMIT.value == value) {
                return THE_LENGTH_OF_ROOM_ATTRIBUTE_VALUE_EXCEEDS_LIMIT;
            } else if (THE_TOTAL_LENGTH_OF_ROOM_ATTRIBUTES_VALUE_EXCEEDS_LIMIT.value == value) {
                return THE_TOTAL_LENGTH_OF_ROOM_ATTRIBUTES_VALUE_EXCEEDS_LIMIT;
            } else if (ROOM_MEMBER_ATTRIBUTES_COMMON_ERROR.value == value) {
                return ROOM_MEMBER_ATTRIBUTES_COMMON_ERROR;
            } else if (THE_TOTAL_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT.value == value) {
                return THE_TOTAL_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT;
            } else if (THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_KEY_EXCEEDS_LIMIT.value == value) {
                return THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_KEY_EXCEEDS_LIMIT;
            } else if (THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_VALUE_EXCEEDS_LIMIT.value == value) {
                return THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_VALUE_EXCEEDS_LIMIT;
            } else if (THE_MEMBER_NUMBER_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT.value == value) {
                return THE_MEMBER_NUMBER_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT;
            } else if (PUSH_ID_INVALID.value == value) {
                return PUSH_ID_INVALID;
            } else if (GROUP_COMMON_ERROR.value == value) {
                return GROUP_COMMON_ERROR;
            } else if (GROUP_SERVER_ERROR.value == value) {
                return GROUP_SERVER_ERROR;
            } else if (CREATE_GROUP_ERROR.value == value) {
                return CREATE_GROUP_ERROR;
            } else if (DISMISS_GROUP_ERROR.value == value) {
                return DISMISS_GROUP_ERROR;
            } else if (JOIN_GROUP_ERROR.value == value) {
                return JOIN_GROUP_ERROR;
            } else if (LEAVE_GROUP_ERROR.value == value) {
                return LEAVE_GROUP_ERROR;
            } else if (KICK_OUT_GROUP_MEMBER_ERROR.value == value) {
                return KICK_OUT_GROUP_MEMBER_ERROR;
            } else if (INVITE_USER_INTO_GROUP_ERROR.value == value) {
                return INVITE_USER_INTO_GROUP_ERROR;
            } else if (TRANSFER_OWNER_ERROR.value == value) {
                return TRANSFER_OWNER_ERROR;
            } else if (UPDATE_GROUP_INFO_ERROR.value == value) {
                return UPDATE_GROUP_INFO_ERROR;
            } else if (QUERY_GROUP_INFO_ERROR.value == value) {
                return QUERY_GROUP_INFO_ERROR;
            } else if (GROUP_ATTRIBUTES_OPERATION_FAILED.value == value) {
                return GROUP_ATTRIBUTES_OPERATION_FAILED;
            } else if (GROUP_ATTRIBUTES_QUERY_FAILED.value == value) {
                return GROUP_ATTRIBUTES_QUERY_FAILED;
            } else if (UPDATE_GROUP_MEMBER_INFO_ERROR.value == value) {
                return UPDATE_GROUP_MEMBER_INFO_ERROR;
            } else if (QUERY_GROUP_MEMBER_INFO_ERROR.value == value) {
                return QUERY_GROUP_MEMBER_INFO_ERROR;
            } else if (QUERY_GROUP_LIST_ERROR.value == value) {
                return QUERY_GROUP_LIST_ERROR;
            } else if (QUERY_GROUP_MEMBER_LIST_ERROR.value == value) {
                return QUERY_GROUP_MEMBER_LIST_ERROR;
            } else if (USER_IS_NOT_IN_THE_GROUP.value == value) {
                return USER_IS_NOT_IN_THE_GROUP;
            } else if (MEMBER_IS_ALREADY_IN_THE_GROUP.value == value) {
                return MEMBER_IS_ALREADY_IN_THE_GROUP;
            } else if (GROUP_DOES_NOT_EXIST.value == value) {
                return GROUP_DOES_NOT_EXIST;
            } else if (GROUP_ALREADY_EXISTS.value == value) {
                return GROUP_ALREADY_EXISTS;
            } else if (GROUP_MEMBER_HAS_REACHED_LIMIT.value == value) {
                return GROUP_MEMBER_HAS_REACHED_LIMIT;
            } else if (GROUP_ATTRIBUTE_DOES_NOT_EXIST.value == value) {
                return GROUP_ATTRIBUTE_DOES_NOT_EXIST;
            } else if (GROUP_WITH_DISMISSED.value == value) {
                return GROUP_WITH_DISMISSED;
            } else if (THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT.value == value) {
                return THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT;
            } else if (THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT.value == value) {
                return THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT;
            } else if (THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT.value == value) {
                return THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT;
            } else if (THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT.value == value) {
                return THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT;
            } else if (GROUP_NO_CORRESPONDING_OPERATION_AUTHORITY.value == value) {
                return GROUP_NO_CORRESPONDING_OPERATION_AUTHORITY;
            } else if (FORBID_JOIN_GROUP_ERROR.value == value) {
                return FORBID_JOIN_GROUP_ERROR;
            } else if (NEED_APPLY_JOIN_GROUP_ERROR.value == value) {
                return NEED_APPLY_JOIN_GROUP_ERROR;
            } else if (NEED_APPLY_INVITE_GROUP_ERROR.value == value) {
                return NEED_APPLY_INVITE_GROUP_ERROR;
            } else if (CONVERSATION_COMMON_ERROR.value == value) {
                return CONVERSATION_COMMON_ERROR;
            } else if (CONVERSATION_SERVER_ERROR.value == value) {
                return CONVERSATION_SERVER_ERROR;
            } else if (CONVERSATION_DOES_NOT_EXIST.value == value) {
                return CONVERSATION_DOES_NOT_EXIST;
            } else if (CONVERSATION_PINNED_LIST_REACHED_LIMIT.value == value) {
                return CONVERSATION_PINNED_LIST_REACHED_LIMIT;
            } else if (OPEN_DATABASE_ERROR.value == value) {
                return OPEN_DATABASE_ERROR;
            } else if (MODIFY_DATABASE_ERROR.value == value) {
                return MODIFY_DATABASE_ERROR;
            } else if (DELETE_DATABASE_ERROR.value == value) {
                return DELETE_DATABASE_ERROR;
            } else if (SELETE_DATABASE_ERROR.value == value) {
                return SELETE_DATABASE_ERROR;
            } else if (DB_IS_NOT_OPENED.value == value) {
                return DB_IS_NOT_OPENED;
            } else if (FRIEND_NUMS_LIMIT.value == value) {
                return FRIEND_NUMS_LIMIT;
            } else if (FRIEND_APPLICATION_STATUS_ERROR.value == value) {
                return FRIEND_APPLICATION_STATUS_ERROR;
            } else if (IS_ALREADY_YOUR_FRIEND.value == value) {
                return IS_ALREADY_YOUR_FRIEND;
            } else if (ALREADY_ADD_TO_BLACKLIST.value == value) {
                return ALREADY_ADD_TO_BLACKLIST;
            } else if (CANNOT_ADD_SELF_TO_BLACKLIST.value == value) {
                return CANNOT_ADD_SELF_TO_BLACKLIST;
            } else if (ALREADY_DELETE_FROM_BLACKLIST.value == value) {
                return ALREADY_DELETE_FROM_BLACKLIST;
            } else if (USER_NOT_IN_BLACKLIST.value == value) {
                return USER_NOT_IN_BLACKLIST;
            } else if (BLACKLIST_LIST_QUANTITY_LIMIT.value == value) {
                return BLACKLIST_LIST_QUANTITY_LIMIT;
            } else if (FRIEND_OPERATION_LIMIT_EXCEEDED.value == value) {
                return FRIEND_OPERATION_LIMIT_EXCEEDED;
            } else if (CANNOT_ADD_SELF_TO_FRIEND_LIST.value == value) {
                return CANNOT_ADD_SELF_TO_FRIEND_LIST;
            } else if (FRIEND_ARE_UNREGISTERED.value == value) {
                return FRIEND_ARE_UNREGISTERED;
            } else if (NOT_YOUR_FRIEND.value == value) {
                return NOT_YOUR_FRIEND;
            } else if (CANNOT_DELETE_SELF.value == value) {
                return CANNOT_DELETE_SELF;
            } else if (FRIEND_APPLICATION_EXPIRED.value == value) {
                return FRIEND_APPLICATION_EXPIRED;
            } else if (ADD_BLACKLIST_FAIL.value == value) {
                return ADD_BLACKLIST_FAIL;
            } else if (DEL_BLACKLIST_FAIL.value == value) {
                return DEL_BLACKLIST_FAIL;
            }else if (COMMUNITY_COMMON_ERROR.value == value) {
                return COMMUNITY_COMMON_ERROR;
            }else if (COMMUNITY_SERVER_ERROR.value == value) {
                return COMMUNITY_SERVER_ERROR;
            }else if (COMMUNITY_ALREADY_EXISTS.value == value) {
                return COMMUNITY_ALREADY_EXISTS;
            }else if (COMMUNITY_DOES_NOT_EXIST.value == value) {
                return COMMUNITY_DOES_NOT_EXIST;
            }else if (USER_IS_NOT_IN_COMMUNITY.value == value) {
                return USER_IS_NOT_IN_COMMUNITY;
            }else if (USER_ALREADY_IN_COMMUNITY.value == value) {
                return USER_ALREADY_IN_COMMUNITY;
            }else if (COMMUNITY_AUTHORITY_ERROR.value == value) {
                return COMMUNITY_AUTHORITY_ERROR;
            }else if (COMMUNITY_ATTRIBUTES_SIZE_ERROR.value == value) {
                return COMMUNITY_ATTRIBUTES_SIZE_ERROR;
            }else if (COMMUNITY_ATTRIBUTES_KEY_LENGTH_ERROR.value == value) {
                return COMMUNITY_ATTRIBUTES_KEY_LENGTH_ERROR;
            }else if (COMMUNITY_ATTRIBUTES_VALUE_LENGTH_ERROR.value == value) {
                return COMMUNITY_ATTRIBUTES_VALUE_LENGTH_ERROR;
            }else if (CAN_NOT_CREATE_HAS_BEEN_DISMISSED_COMMUNITY.value == value) {
                return CAN_NOT_CREATE_HAS_BEEN_DISMISSED_COMMUNITY;
            }else if (COMMUNITY_COUNT_LIMIT.value == value) {
                return COMMUNITY_COUNT_LIMIT;
            }else if (COMMUNITY_OWNER_CAN_NOT_QUIT_ERROR.value == value) {
                return COMMUNITY_OWNER_CAN_NOT_QUIT_ERROR;
            }else if (COMMUNITY_MEMBER_COUNT_LIMIT.value == value) {
                return COMMUNITY_MEMBER_COUNT_LIMIT;
            }else if (COMMUNITY_KICK_OUT_SELF_ERROR.value == value) {
                return COMMUNITY_KICK_OUT_SELF_ERROR;
            }else if (KICK_OUT_COMMUNITY_MEMBER_NO_PERMISSION.value == value) {
                return KICK_OUT_COMMUNITY_MEMBER_NO_PERMISSION;
            }else if (KICK_OUT_COMMUNITY_MEMBER_INSUFFICIENT_PERMISSION.value == value) {
                return KICK_OUT_COMMUNITY_MEMBER_INSUFFICIENT_PERMISSION;
            }else if (COMMUNITY_INVITE_ALL_USERS_NOT_EXIST.value == value) {
                return COMMUNITY_INVITE_ALL_USERS_NOT_EXIST;
            }else if (COMMUNITY_OPERATION_OWNER_ONLY.value == value) {
                return COMMUNITY_OPERATION_OWNER_ONLY;
            }else if (SET_COMMUNITY_MEMBER_ROLE_OWNER_INVALID.value == value) {
                return SET_COMMUNITY_MEMBER_ROLE_OWNER_INVALID;
            }else if (SET_COMMUNITY_MEMBER_ROLE_SELF_NOT_ALLOWED.value == value) {
                return SET_COMMUNITY_MEMBER_ROLE_SELF_NOT_ALLOWED;
            }else if (CHANNEL_ALREADY_EXISTS.value == value) {
                return CHANNEL_ALREADY_EXISTS;
            }else if (CHANNEL_DOES_NOT_EXIST.value == value) {
                return CHANNEL_DOES_NOT_EXIST;
            }else if (CAN_NOT_CREATE_HAS_BEEN_DISMISSED_CHANNEL.value == value) {
                return CAN_NOT_CREATE_HAS_BEEN_DISMISSED_CHANNEL;
            }else if (CHANNEL_COUNT_LIMIT.value == value) {
                return CHANNEL_COUNT_LIMIT;
            }else if (CAN_NOT_DISMISS_GENERAL_CHANNEL.value == value) {
                return CAN_NOT_DISMISS_GENERAL_CHANNEL;
            }else if (CHANNEL_IS_NOT_IN_THE_COMMUNITY.value == value) {
                return CHANNEL_IS_NOT_IN_THE_COMMUNITY;
            }else if (THE_MUTED_MEMBER_IS_NOT_ON_THIS_CHANNEL.value == value) {
                return THE_MUTED_MEMBER_IS_NOT_ON_THIS_CHANNEL;
            }
        } catch (Exception e) {
            // Any exception raised inside the chain is replaced by a RuntimeException with a fixed
            // message. The original exception is not attached as a cause.
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Reached for any number without a branch: a negative number, a gap in a range, or a code
        // added only on the native side. For example, 6000017 returns FAILED here, so a caller
        // cannot tell an unrecognised code from a plain FAILED by the constant alone. Callers that
        // need the raw number should keep the int they passed in.
        return FAILED;
    }

}
