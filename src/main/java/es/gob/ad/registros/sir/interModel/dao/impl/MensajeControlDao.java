/*
 * MensajeControl queries: all messages, those with a given itEnvio from a day on, and the newest
 * for an exchange code and office. PENDIENTES and POR_INTERCAMBIO are HQL templates shared by
 * several methods, and encolarMCPendientes queues message codes as Cola rows.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IMensajeControlDao;
import es.gob.ad.registros.sir.interModel.dao.base.Dao;
import es.gob.ad.registros.sir.interModel.dao.metadata.DaoName;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import org.springframework.stereotype.Repository;

import java.util.List;

/**
 * The Class MensajeControlDao.
 */
@Repository(DaoName.MENSAJE_CONTROL_DAO)
public class MensajeControlDao extends Dao<MensajeControl, Long> implements IMensajeControlDao {

	/** itEnvio OK (con ACK). */
	private static final Integer ENVIO_OK = 2;

	/** Mensajes con un itEnvio desde un día, por cdMc. */
	private static final String PENDIENTES = "from MensajeControl m where m.itEnvio = ?1 and m.feEnvio >= ?2"
			+ " order by m.cdMc";

	/** Mensajes de un código de intercambio y una oficina, del último al primero. */
	private static final String POR_INTERCAMBIO = "from MensajeControl m where m.cdIntercambio = ?1"
			+ " and m.cdOficina = ?2 %s order by m.cdMc desc";

	public MensajeControlDao() {
		super(MensajeControl.class);
	}

	@Override
	public List<MensajeControl> findAllMensajesControl() {
		return consulta("from MensajeControl m order by m.cdMc", TODOS);
	}

	@Override
	public List<MensajeControl> findMensajesControlPendientes(int itEnvio, int ultimoDiaProcesado) {
		// desde turns the yyyyMMdd day into its midnight, so messages sent that day are included.
		return consulta(PENDIENTES, TODOS, itEnvio, desde(ultimoDiaProcesado));
	}

	@Override
	public MensajeControl getMensajeControl(String idAsiento, String idOficina) {
		// The empty format argument leaves only the code and office conditions; the first argument
		// is matched with cdIntercambio, and the newest cdMc is returned.
		return primero(String.format(POR_INTERCAMBIO, ""), idAsiento, idOficina);
	}

	@Override
	public List<Long> getCdMcPendientesEnvio(int estado, int ultimoDiaProcesado) {
		// Prefixing the select turns PENDIENTES into a list of cdMc values.
		return consulta("select m.cdMc " + PENDIENTES, TODOS, estado, desde(ultimoDiaProcesado));
	}

	@Override
	public MensajeControl getMensajeControlNoOK(String idAsiento, String idOficina) {
		// Adds ?3 bound to ENVIO_OK, so only the newest message whose itEnvio is not 2 is
		// returned.
		return primero(String.format(POR_INTERCAMBIO, "and m.itEnvio <> ?3"), idAsiento, idOficina, ENVIO_OK);
	}

	@Override
	public void encolarMCPendientes(int tipoProceso, int ibIntermediacion, String usuario, String idOficinaOrigen,
			String idOficina, List<String> cdMc) {
		// Passes every field through, unlike the asiento queueing, which leaves some null.
		encolar(tipoProceso, ibIntermediacion, usuario, idOficinaOrigen, idOficina, cdMc);
	}
}
